/*
 * Starts the UC SDK as soon as an instance is built. The ids come from UCSdkConfig's static
 * fields, which are read at that moment, so they must be set before construction. The float button
 * is shown only when the init callback reports 0, and destroying it later needs the same activity.
 */
package com.zalriro.teacher.uc;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCGameSDK;

/**
 * The UC channel's glue: starts the UC SDK from UCSdkConfig and shows its float button once it
 * has started.
 */
public class PlatformManager {
	
	private final teacher mActivity;
	
	public PlatformManager(teacher activity) {
		mActivity = activity;
		UCGameSDK.defaultSDK().initSDK(mActivity, UCSdkConfig.gameId, UCSdkConfig.cpId, UCSdkConfig.serverId, UCSdkConfig.debugMode, new UCCallbackListener<String>() {
			@Override
			public void callback(int statuscode, String data) {
				if (statuscode == 0) {
					UCGameSDK.defaultSDK().showFloatButton(mActivity);
				}
			}
		});
	}
	
	/**
	 * Uses the activity stored at construction, the same one the button was shown on.
	 */
	public void ucSdkDestoryFloatButton() {
		UCGameSDK.defaultSDK().destroyFloatButton(mActivity);
	}
}
