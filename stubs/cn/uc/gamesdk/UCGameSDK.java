/* Stand-in for the UC game SDK (a sign-in and billing service, not rebuilt): it logs what it is
   asked, starts at once with callback 0, and its exit dialog calls back -703 (continue) or -702 (exit). */
package cn.uc.gamesdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

public class UCGameSDK {
	private static final String TAG = "UCGameSDK";
	private static final UCGameSDK SDK = new UCGameSDK();

	public static UCGameSDK defaultSDK() {
		return SDK;
	}

	public void initSDK(Activity activity, int gameId, int cpId, int serverId, boolean debugMode, UCCallbackListener<String> listener) {
		Log.i(TAG, "initSDK gameId=" + gameId + " cpId=" + cpId + " serverId=" + serverId + " debugMode=" + debugMode);
		listener.callback(0, "started");
	}

	public void showFloatButton(Activity activity) {
		Log.i(TAG, "showFloatButton");
	}

	public void destroyFloatButton(Activity activity) {
		Log.i(TAG, "destroyFloatButton");
	}

	public void exitSDK(Activity activity, final UCCallbackListener<String> listener) {
		Log.i(TAG, "exitSDK");
		new AlertDialog.Builder(activity).setTitle("Exit the game?")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.callback(-702, "exit");
					}
				})
				.setNegativeButton("Continue", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.callback(-703, "continue");
					}
				})
				.show();
	}
}
