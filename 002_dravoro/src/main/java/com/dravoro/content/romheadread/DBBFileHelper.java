/*
 * Declares a public no-argument constructor and no other members.
 */
package com.dravoro.content.romheadread;

public class DBBFileHelper { 

	public DBBFileHelper() {
		throw new RuntimeException("stub");
	}
}
