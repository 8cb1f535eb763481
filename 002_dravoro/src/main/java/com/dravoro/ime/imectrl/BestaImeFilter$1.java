package com.dravoro.ime.imectrl;

/**
 * Package-private and final, so only code in com.dravoro.ime.imectrl can create it; its run() throws
 * RuntimeException.
 */
final class BestaImeFilter$1 implements Runnable {
	@Override
	public void run() { throw new RuntimeException("stub"); }
}
