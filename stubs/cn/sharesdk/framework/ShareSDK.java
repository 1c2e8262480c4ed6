/* Stand-in for ShareSDK's entry point (a sharing service, not rebuilt): it logs the start. */
package cn.sharesdk.framework;

import android.content.Context;
import android.util.Log;

public class ShareSDK {
	public static void initSDK(Context context, String appKey) {
		Log.i("ShareSDK", "initSDK " + appKey);
	}
}
