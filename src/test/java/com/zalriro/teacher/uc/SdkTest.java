/*
 * Drives the game's offer-wall, video-wall, share and analytics calls. It checks what the game
 * reports to the engine, read from messages under the cocos2djs tag, and the DataEye events under
 * DCAgent.
 */
package com.zalriro.teacher.uc;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import cn.domob.data.OManager;

import java.io.File;
import java.util.List;

import org.junit.Test;

public class SdkTest extends GameTest {

	/**
	 * Opens OnekeyShare's page with the given image path, then presses Share or Cancel on it.
	 */
	private void shareAndPress(String imagePath, int button) {
		game.shareSDKShare(imagePath, "my score");
		press(button);
	}

	/**
	 * An empty file is enough, because OnekeyShare here only checks that the path names a file.
	 */
	private String image() throws Exception {
		File image = new File(game.getCacheDir(), "score.png");
		image.createNewFile();
		return image.getPath();
	}

	@Test
	public void offerWallReportsUnspentPointsOnClose() {
		// Points are earned before the wall opens, under the publisher id the game's offer wall
		// uses.
		OManager.earnPoints("YOUR_DOMOB_PUBLISHER_ID", 30);
		game.callJavaOpenIntegralWall();
		// Closing the wall dismisses its dialog, which fires onAddWallClose in the game.
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("[sendWallPoints 30]", log("cocos2djs").toString());

		// On a second open with no new points the log still holds one entry, so nothing more is
		// reported.
		game.callJavaOpenIntegralWall();
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("[sendWallPoints 30]", log("cocos2djs").toString());
	}

	@Test
	public void videoWallUsesItsOwnLedgerFromThenOn() {
		// These 20 points are earned on the video wall's own publisher id.
		OManager.earnPoints("YOUR_DOMOB_VIDEO_PUBLISHER_ID", 20);
		game.callJavaOpenVedioWall();
		press(DialogInterface.BUTTON_POSITIVE);
		OManager.earnPoints("YOUR_DOMOB_VIDEO_PUBLISHER_ID", 4);
		// Even the offer-wall call now reports from the video ledger. It sends only the 4 points
		// earned since, after the earlier 20.
		game.callJavaOpenIntegralWall();
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("[sendWallPoints 20, sendWallPoints 4]", log("cocos2djs").toString());
	}

	@Test
	public void shareInForegroundIsReportedAtOnce() throws Exception {
		// In the foreground, the share result is logged as soon as Share is pressed.
		shareAndPress(image(), DialogInterface.BUTTON_POSITIVE);
		assertEquals("[shareCompelete]", log("cocos2djs").toString());
	}

	@Test
	public void shareInBackgroundIsReportedOnReturn() throws Exception {
		// In the background, the result is held back until the return to the foreground.
		game.ApplicationEnterBackground();
		shareAndPress(image(), DialogInterface.BUTTON_POSITIVE);
		assertEquals("[]", log("cocos2djs").toString());
		game.ApplicationWillEnterForeground();
		assertEquals("[shareCompelete]", log("cocos2djs").toString());
	}

	@Test
	public void shareWithoutImageOrCancelledReportsNothing() throws Exception {
		// A path with no file fails inside the share and never calls back. Cancel reports nothing
		// either.
		shareAndPress(new File(game.getCacheDir(), "missing.png").getPath(), DialogInterface.BUTTON_POSITIVE);
		shareAndPress(image(), DialogInterface.BUTTON_NEGATIVE);
		// The background and foreground round shows that neither attempt left a result waiting.
		game.ApplicationEnterBackground();
		game.ApplicationWillEnterForeground();
		assertEquals("[]", log("cocos2djs").toString());
	}

	@Test
	public void resumeAndPauseReachDataEye() {
		// pause then resume adds two events after the resume from @Before.
		controller.pause().resume();
		List<String> events = log("DCAgent");
		// Only the last three events are compared, because DCAgent logs setup events before them.
		// It logs only in debug mode, so these lines also show the game turned that mode on.
		assertEquals("[onResume teacher, onPause teacher, onResume teacher]", events.subList(events.size() - 3, events.size()).toString());
	}
}
