/*
 * Checks the calls the engine makes on teacher against Robolectric shadows: the service restart at
 * launch, the network check, opening a link, the logo video, the storage path, vibration and the
 * Wi-Fi address. Results sent back to the engine are read from lines logged under the cocos2djs
 * tag.
 */
package com.zalriro.teacher.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Vibrator;
import android.widget.VideoView;

import java.io.File;
import java.net.InetAddress;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWifiInfo;

public class TeacherTest extends GameTest {

	@Test
	public void startResumesAndRestartsNotificationService() {
		assertTrue(game.isResumed());
		// The launch both stops and starts NotificationService, so any countdown already running
		// begins again.
		assertEquals(NotificationService.class.getName(), shadowOf(game).getNextStoppedService().getComponent().getClassName());
		assertEquals(NotificationService.class.getName(), shadowOf(game).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void checkNetAvailabelReportsWhetherAnyNetworkIsConnected() {
		// Robolectric's default network counts as connected, so this first report is 1.
		game.checkNetAvailabel();
		for (NetworkInfo info : ((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
			// Only once every network is marked disconnected does the report become 0.
			shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
		}
		game.checkNetAvailabel();
		assertEquals("[setNetIsOK 1, setNetIsOK 0]", log("cocos2djs").toString());
	}

	@Test
	public void openUrlStartsViewIntent() {
		// The URL must arrive unchanged as the data of an ACTION_VIEW intent.
		game.openUrl("https://example.org/page");
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://example.org/page", intent.getDataString());
	}

	@Test
	public void playVideoPlaysLogoAndReportsItsEnd() {
		game.playVideo();
		// setup drives the started VideoActivity through create, start and resume.
		ActivityController<VideoActivity> video = Robolectric.buildActivity(VideoActivity.class, shadowOf(game).getNextStartedActivity()).setup();
		ShadowVideoView view = shadowOf((VideoView) video.get().findViewById(R.id.videoview));
		// The video is the raw logo resource, addressed through the app's package name.
		assertEquals("android.resource://com.zalriro.teacher.uc/" + R.raw.logo, view.getVideoURIString());
		assertEquals(ShadowVideoView.START, view.getCurrentVideoState());
		// Nothing is reported while the video is still playing.
		assertEquals("[]", log("cocos2djs").toString());

		// Firing completion by hand must finish the activity, stop the view and report
		// logoVideoComplete exactly once.
		view.getOnCompletionListener().onCompletion(null);
		assertTrue(video.get().isFinishing());
		assertEquals(ShadowVideoView.STOP, view.getCurrentVideoState());
		assertEquals("[logoVideoComplete]", log("cocos2djs").toString());
	}

	@Test
	public void nativeGetSDPathMakesWeiboshareOnlyWhenMounted() {
		// With storage mounted, the path is a weiboshare folder under external storage, created if
		// it is missing.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File dir = new File(teacher.nativeGetSDPath());
		assertEquals(new File(Environment.getExternalStorageDirectory(), "weiboshare"), dir);
		assertTrue(dir.isDirectory());

		// With storage unmounted, null is returned and nothing is created.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		assertNull(teacher.nativeGetSDPath());
	}

	@Test
	public void vibrateRunsHalfASecond() {
		game.Vibrate();
		// The vibrator is asked for exactly 500 ms.
		assertEquals(500, shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}

	@Test
	public void getIPGivesWifiAddressLowByteFirst() throws Exception {
		WifiManager wifi = (WifiManager) game.getSystemService(Context.WIFI_SERVICE);
		wifi.setWifiEnabled(true);
		WifiInfo info = ShadowWifiInfo.newInstance();
		// The address is set from the four bytes 192, 168, 0 and 1.
		shadowOf(info).setInetAddress(InetAddress.getByAddress(new byte[] {(byte) 192, (byte) 168, 0, 1}));
		shadowOf(wifi).setConnectionInfo(info);
		// teacher.getIP must turn the int address back into dotted text starting from its low
		// byte, so the first octet is 192 and not 1.
		assertEquals("192.168.0.1", teacher.getIP());
	}
}
