/*
 * Checks the UC channel's pieces through the running activity: the device id, the payment name, UC
 * SDK start-up with UCSdkConfig values, the exit dialog and the daily reminder service. Most
 * assertions read lines logged under the SDK's tag or state recorded by Robolectric shadows.
 */
package com.zalriro.teacher.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.Notification;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.UUID;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowProcess;

public class PlatformTest extends GameTest {

	@Test
	public void uuidIsTheSameOnEveryStart() {
		// This value comes from the start done in @Before.
		String first = teacher.getAndroidUUID();
		// fromString throws on anything that is not a UUID, so this line alone checks the format.
		UUID.fromString(first);
		// The second start must reuse the saved preference, not derive a new id.
		startGame();
		assertEquals(first, teacher.getAndroidUUID());
	}

	@Test
	public void uuidIsMadeFromAndroidIdAndKept() {
		Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
		// Clearing the saved id forces the next start to derive it from the ANDROID_ID just set.
		game.getSharedPreferences("device_id", 0).edit().clear().commit();
		startGame();
		String made = UUID.nameUUIDFromBytes("a1b2c3".getBytes(StandardCharsets.UTF_8)).toString();
		assertEquals(made, teacher.getAndroidUUID());

		// Changing ANDROID_ID after the id is saved must not change the result, because the saved
		// value wins.
		Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "d4e5f6");
		startGame();
		assertEquals(made, teacher.getAndroidUUID());
	}

	@Test
	public void paymentIsUc() {
		assertEquals("uc", teacher.getAndroidPayment());
	}

	@Test
	public void ucSdkStartsWithConfigAndShowsFloatButton() {
		UCSdkConfig.gameId = 7;
		UCSdkConfig.cpId = 8;
		UCSdkConfig.serverId = 9;
		UCSdkConfig.debugMode = true;
		try {
			startGame();
		} finally {
			// The config fields are static. Resetting them in finally keeps other tests on the
			// zero defaults even if startGame throws.
			UCSdkConfig.gameId = UCSdkConfig.cpId = UCSdkConfig.serverId = 0;
			UCSdkConfig.debugMode = false;
		}
		// There are two starts in this test: the @Before one with the zero defaults, then this one
		// with 7, 8, 9 and true. Each successful init is followed by showFloatButton.
		assertEquals("[initSDK gameId=0 cpId=0 serverId=0 debugMode=false, showFloatButton, "
				+ "initSDK gameId=7 cpId=8 serverId=9 debugMode=true, showFloatButton]", log("UCGameSDK").toString());
	}

	@Test
	public void closeDialogContinueKeepsGameAndExitEndsIt() {
		game.showCloseDialog();
		// Continue must leave both the float button and the process alone.
		press(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(log("UCGameSDK").contains("destroyFloatButton"));
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));

		game.showCloseDialog();
		// Exit must remove the float button and then kill the process. ShadowProcess records the
		// kill instead of performing it.
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(log("UCGameSDK").contains("destroyFloatButton"));
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void notificationServicePostsReminderEachDayUntilStopped() {
		// The activity started the service at launch. That same Intent is reused here to build it.
		Intent started = shadowOf(game).getNextStartedService();
		// startCommand arms the first one-day countdown.
		ServiceController<NotificationService> service = Robolectric.buildService(NotificationService.class, started).create().startCommand(0, 1);
		NotificationManager manager = game.getSystemService(NotificationManager.class);
		ShadowNotificationManager notifications = shadowOf(manager);

		// 23 hours is one hour short, so nothing has been posted yet.
		shadowOf(game.getMainLooper()).idleFor(Duration.ofHours(23));
		assertEquals(0, notifications.size());
		// Together the two waits make exactly 24 hours. The first reminder, index 0, is now
		// posted.
		shadowOf(game.getMainLooper()).idleFor(Duration.ofHours(1));
		assertReminder(notifications.getNotification(1), R.string.notifi1_sign);
		// One more day gives index 1. It replaces notification id 1 rather than adding a second.
		shadowOf(game.getMainLooper()).idleFor(Duration.ofDays(1));
		assertReminder(notifications.getNotification(1), R.string.notifi2_sign);

		service.destroy();
		// Clearing what was already posted means an empty list after two more days proves nothing
		// new was posted once the service was destroyed.
		manager.cancelAll();
		shadowOf(game.getMainLooper()).idleFor(Duration.ofDays(2));
		assertEquals(0, notifications.size());
	}

	/**
	 * A reminder must carry the app name as title, the given text, the app icon, and a tap target
	 * that opens teacher.
	 */
	private void assertReminder(Notification notification, int text) {
		assertEquals(game.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(game.getString(text), notification.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(R.drawable.icon, notification.getSmallIcon().getResId());
		assertEquals(teacher.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}
}
