/*
 * Holds two public static Locale fields that are not final, so any code can reassign them.
 */
package com.dravoro.content.languageext;

import java.util.Locale;

/**
 * 多语言Locale扩充类，增加如马来语等自定义语言类型
 */
public final class LocaleExt {
	public static Locale MALAY;
	public static Locale MALAYSIA;
	
	public LocaleExt() {
		throw new RuntimeException("stub");
	}
}
