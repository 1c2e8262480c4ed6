/*
 * Main Cocos2d-x activity that links the game's native code to Android services: network status,
 * URL opening, the intro video, vibration, the local IP, ShareSDK sharing, the Domob offer wall
 * and the UC exit dialog. onCreate stores the activity in a static field, and static and instance
 * entry points reach the same activity through it, so none of them should run before onCreate.
 * Results go back through native methods from the cocos2djs library: network status, offer-wall
 * points and share completion. Share completion is held back while the app is in the background,
 * using two flags.
 */
package com.zalriro.teacher.uc;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.util.Log;

import cn.domob.data.OErrorInfo;
import cn.domob.data.OManager;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCGameSDK;

import com.dataeye.DCAgent;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import org.cocos2dx.lib.Cocos2dxActivity;

public class teacher extends Cocos2dxActivity{
	
	static {System.loadLibrary("cocos2djs");}
		
	/**
	 * Set first in onCreate; getIP, the runnables and the SDK callbacks read it.
	 */
	public static teacher mInstanceTeacher = null;
	public PlatformManager mPlatformManager;
	public static String uuid;

	// 判断分享是否完成
	private boolean isShareCompelete = false;
	/**
	 * Together with isShareCompelete, decides whether share completion is reported at once or on
	 * the next foreground return.
	 */
	private boolean isApplicationBackground = false;
	
	// domob
	private OManager mDomobOfferWallManager;
	/**
	 * Written by the check-points callback and read again by the consume callback, so the value
	 * reported is the one computed before consuming.
	 */
	private int tempPoints;

	private String PublisherID = "YOUR_DOMOB_PUBLISHER_ID";
	private String vedioPublisherIdString = "YOUR_DOMOB_VIDEO_PUBLISHER_ID";
	
	private static final int MSG_TOAST = 1;
	private static final int MSG_ACTION_CCALLBACK = 2;
	private static final int MSG_CANCEL_NOTIFY = 3;


//////////////
	@Override
	protected void onCreate(final Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		
		mInstanceTeacher = this;

		new DeviceUuidFactory(mInstanceTeacher);
		// The string is cached here once; getAndroidUUID returns this copy.
		uuid = DeviceUuidFactory.uuid.toString();

		mPlatformManager = new PlatformManager(mInstanceTeacher);
		
		// Share SDK
		ShareSDK.initSDK(mInstanceTeacher, "YOUR_SHARESDK_APP_KEY");

		Log.d("cocos2d-x debug info", "ShareSDK");

		// DomobOfferWall
		mDomobOfferWallManager = new OManager(mInstanceTeacher, PublisherID);
		// Registers the listeners that link wall close, point check, consume and report; without
		// them closing the wall starts nothing.
		initDomobOfferWall();

 		// DCAgent
		DCAgent.setReportMode(2);
 		DCAgent.setDebugMode(true);
 		
 		// Notification
		Intent it = new Intent(mInstanceTeacher, NotificationService.class);
		
		// Video
		intent_Video = new Intent(this, VideoActivity.class);
		
		// Stopping first makes startService create the service again, instead of only giving a
		// running instance another start.
		stopService(it);
		startService(it);

	}
//////////////////////////////////////////////////
	/** 当前手机是否可以上网 */
	public void checkNetAvailabel() 
	{
		// Reports 1 to native code if any network is CONNECTED, else 0; a missing service or a
		// null list also gives 0.
		ConnectivityManager connectivity = (ConnectivityManager)mInstanceTeacher.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity == null) 
		{
			setNetIsOK(0);
			Log.d("cocos2d-x debug info", "android net not ok");
		} 
		else 
		{
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null) 
			{
				for (int i = 0; i < info.length; i++) 
				{
					if (info[i].getState() == NetworkInfo.State.CONNECTED) 
					{
						setNetIsOK(1);
						Log.d("cocos2d-x debug info", "android net ok");
						// Returns here so the fallthrough 0 report below is not also sent.
						return;
					}
				}
			}
			setNetIsOK(0);
			Log.d("cocos2d-x debug info", "android net not ok");
		}
	}

//////////////////////////////////////////////////
	/** 调用内置浏览器用的url */
	public void openUrl(String url)
	{
		Log.d("cocos2d-x debug info", "安卓端openURl");
		Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);    
        Uri content_url = Uri.parse(url);   
        intent.setData(content_url);  
        Log.d("cocos2d-x debug info","what: "+ url);
        mInstanceTeacher.startActivity(intent);
	}

//////////////////////////////////////////////////
	public static Intent intent_Video;
	/** 以VideoView实现片头动画 */
	public void playVideo()
	{
		Log.d("cocos2d-x debug info","=-=-android_playVideo=-=-=");
		// intent_Video is built in onCreate, so this needs onCreate to have run first.
		mInstanceTeacher.startActivity(intent_Video);
	}
	

//////////////////////////////////////////////////
	/** DCAgent Android */
	protected void onResume()
	{
		// DCAgent is told before the framework's resume and pause handling.
		DCAgent.onResume(mInstanceTeacher);
		super.onResume();
	}
	
	protected void onPause()
	{
		DCAgent.onPause(mInstanceTeacher);
		super.onPause();
	}
	

////////////////////////////////////////////////// 

    
	protected void onDestroy() 
	{				
		super.onDestroy();
		Log.d("cocos2d-x debug info", "onDestroy"); 
	}
 
	/** DomobOfferWall */
	public void callJavaOpenIntegralWall() {
		System.out.println("callJavaOpenIntegralWall in java");
		mInstanceTeacher.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Posted to the UI thread so the wall's UI is created there whatever thread calls
				// in.
				mInstanceTeacher.mDomobOfferWallManager.loadOfferWall();

			}
		});
	}

	/** DomobOfferWall */
	public void callJavaOpenVedioWall() {

		mInstanceTeacher.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
				System.out.println("callJavaOpenVeidoWall");
				// Replaces the field with a manager for the video publisher id, and later
				// offer-wall calls use it too; initDomobOfferWall must run again because the
				// listeners were registered on the old manager.
				mInstanceTeacher.mDomobOfferWallManager = new OManager(mInstanceTeacher, mInstanceTeacher.vedioPublisherIdString);
				mInstanceTeacher.initDomobOfferWall();
				mInstanceTeacher.mDomobOfferWallManager.presentVideoWall();
			}

		});
	}

//////////////////////////////////////////////////
	public static String getAndroidUUID() 
	{
		return uuid;
	}
//////////////////////////////////////////////////
	/** payment */
	public static String getAndroidPayment() 
	{
		return Constants.platform_payment;
	}

//////////////////////////////////////////////////
     
   /** ShareSDK */	
	public static String nativeGetSDPath(){
		String dir=null;
		// Returns null when external storage is not mounted, and callers must handle that.
		boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		if (sdCardExist) {
			String SDPATH = Environment.getExternalStorageDirectory().toString();
			dir=SDPATH+"/weiboshare";
			File direntFile=new File(dir);
			if(!direntFile.exists()){
				direntFile.mkdirs();
			}
		}
		return dir;
	}
//////////////////////////////////////////////////
	/** ShareSDK */
	public void shareSDKShare(final String imagPath, final String Content) 
	{
		mInstanceTeacher.runOnUiThread(new Runnable() {
			@Override
			public void run() 
			{
				//分享普通文字、图片
				 OnekeyShare oks = new OnekeyShare(); 
				 
				 oks.setInstance(mInstanceTeacher);
	             // 设置分享内容     
	             oks.setNotification(R.drawable.icon, mInstanceTeacher.getString(R.string.app_name));
	             oks.setTitle(mInstanceTeacher.getString(R.string.share));
	             // 分享文本     
	             oks.setText(Content);     
	             // imagePath是图片的本地路径 
	             oks.setImagePath(imagPath);                        //确保SDcard下面存在此张图片     
	             oks.setUrl("http://sharesdk.cn");     
	             // 启动分享GUI     
	             oks.setSilent(false); 
	             oks.show(mInstanceTeacher);
			}
		});

	}
	
//////////////////////////////////////////////////
	public void ShareCompeleted()
	{
		// Records completion first; if the app is in the background,
		// ApplicationWillEnterForeground reports it later.
		mInstanceTeacher.isShareCompelete = true;
		if (!mInstanceTeacher.isApplicationBackground) 
		{
			shareCompelete();			
		}
	}	
//////////////////////////////////////////////////

	public void ApplicationWillEnterForeground()
	{
		Log.d("cocos2d-x debug info", "android ApplicationWillEnterForeground");
		mInstanceTeacher.isApplicationBackground = false;
		if (mInstanceTeacher.isShareCompelete) 
		{
			shareCompelete();			
		}
	}
//////////////////////////////////////////////////
	public void ApplicationEnterBackground()
	{
		Log.d("cocos2d-x debug info", "android ApplicationEnterBackground");
		// Clearing here means only a share finished while away is reported on return, not one
		// already reported before leaving.
		mInstanceTeacher.isShareCompelete = false;			
		mInstanceTeacher.isApplicationBackground = true;			
	}
//////////////////////////////////////////////////
	/** DomobOfferWall */
	private void initDomobOfferWall() 
	{
		mDomobOfferWallManager.setAddWallListener(new OManager.AddWallListener() {
			@Override
			public void onAddWallSucess() {
			}

			@Override
			public void onAddWallFailed(OErrorInfo mDomobOfferWallErrorInfo) {

			}

			@Override
			public void onAddWallClose() {
				// 积分墙关闭后获取积分
				mDomobOfferWallManager.checkPoints();
			}
		});
		mDomobOfferWallManager.setCheckPointsListener(new OManager.CheckPointsListener() {

			@Override
			public void onCheckPointsSucess(int point, int consumed) {
				// For example, point 120 and consumed 100 give tempPoints 20, so 20 is consumed
				// and "20" is sent once consuming succeeds; 0 or less consumes nothing.
				mInstanceTeacher.tempPoints = point-consumed;
				if(mInstanceTeacher.tempPoints >0){
					mDomobOfferWallManager.consumePoints(mInstanceTeacher.tempPoints);
				}
			}

			@Override
			public void onCheckPointsFailed(OErrorInfo mDomobOfferWallErrorInfo) {

			}
		});
		
		mDomobOfferWallManager.setConsumeListener(new OManager.ConsumeListener() {
			
			@Override
			public void onConsumeSucess(int point,int consumed, OManager.ConsumeStatus cs) {
				switch (cs) {
				case SUCCEED:{
					// Sends the stored tempPoints, not the callback's arguments; any status other
					// than SUCCEED reports nothing.
					sendWallPoints(mInstanceTeacher.tempPoints+"");	
				}
					break;
				default:
					break;
				}
				
			}
			
			@Override
			public void onConsumeFailed(OErrorInfo mDomobOfferWallErrorInfo) {
			}
		});

	}
//////////////////////////////////////////////////
	/**  Vibrator */
	public void Vibrate()
	{
		((Vibrator) mInstanceTeacher.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500);
		
	}

	
	public static String getIP()
	{
		String thisIp = "";
		
		WifiManager wifiManager = (WifiManager)mInstanceTeacher.getSystemService(Context.WIFI_SERVICE);
		if (wifiManager.isWifiEnabled())
		{
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();
			int ipAddress = wifiInfo.getIpAddress();
			thisIp = intToIp(ipAddress);
		}
		else
		{
			try {
			for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
					NetworkInterface intf = en.nextElement();
					for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
						InetAddress inetAddress = enumIpAddr.nextElement();
						if (!inetAddress.isLoopbackAddress()) {
							// Returns the first non-loopback address of any interface, which may
							// be in IPv6 form; returns null if there is none or a SocketException
							// occurs.
							return inetAddress.getHostAddress();
						}
					}
				}
			} catch (SocketException e) {
				Log.e("WifiPreference IpAddress", e.toString());
			}
			
			return null;
		}
		
		return thisIp;
		
	}
	
	private static String intToIp ( int i ) 
	{
			return (i & 0xFF) + "." + 
			((i >> 8) & 0xFF) + "." +
			((i >> 16) & 0xFF) + "." +
			(i >> 24 & 0xFF);
	}



	/**
	 * Bodies come from the cocos2djs library loaded in the static initializer.
	 */
	private static native void setNetIsOK(int netStatus);

/////////////////////////////////////////////////
	private static native void sendAndroidPid(String pid);
/////////////////////////////////////////////////
	private static native void sendWallPoints(String points);
	/** 分享完成 */
	private static native void shareCompelete();			

	public void showCloseDialog()
	{
		mInstanceTeacher.runOnUiThread(new Runnable() 
        {
            @Override
            public void run()
            {
                // The exit dialog's result code picks the action: -702 tears the game down, and
                // -703 or any other code leaves it running.
                UCGameSDK.defaultSDK().exitSDK(mInstanceTeacher, new UCCallbackListener<String>() {
                    @Override
                    public void callback(int statuscode, String data) {
                        if (-703 == statuscode) {
                            // 用户关闭退出框，继续游戏。
                        } else if (-702 == statuscode) {
                                // 用户关闭退出框，同时关闭游戏。
							mInstanceTeacher.mPlatformManager.ucSdkDestoryFloatButton();
                         	// The float button is destroyed first, because killing the process
                         	// ends all further Java code.
                         	android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    }
                });
		    } 
		 });
	}


}
