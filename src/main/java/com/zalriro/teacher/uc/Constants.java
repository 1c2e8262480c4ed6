/*
 * A single compile-time constant; Java copies it into every class that reads it, so those classes
 * must be recompiled after a change.
 */
package com.zalriro.teacher.uc;

public class Constants {
	
	/**
	 * The payment platform this build is for.
	 */
	public static final String platform_payment = "uc";
}
