/* Stand-in for the DataEye analytics SDK (not rebuilt): it logs each event in debug mode. */
package com.dataeye;

import android.content.Context;
import android.util.Log;

public class DCAgent {
	private static boolean debugMode;

	public static void setReportMode(int mode) {
		report("setReportMode " + mode);
	}

	public static void setDebugMode(boolean debug) {
		debugMode = debug;
		report("setDebugMode " + debug);
	}

	public static void onResume(Context context) {
		report("onResume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		report("onPause " + context.getClass().getSimpleName());
	}

	private static void report(String event) {
		if (debugMode) {
			Log.i("DCAgent", event);
		}
	}
}
