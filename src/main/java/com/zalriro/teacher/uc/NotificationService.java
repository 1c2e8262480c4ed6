/*
 * Keeps a repeating one-day timer on a Handler and posts one rotating reminder each time it fires.
 * A start command re-arms the timer from zero, and destroy disarms it. The rotation index lives in
 * preferences, so the order survives restarts of the process, while the timer itself lives only in
 * memory.
 */
package com.zalriro.teacher.uc;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;

/**
 * Posts a daily check-in reminder: each start (re)arms a one-day countdown; when it runs out the
 * next of the four reminders is posted and the next day is armed.
 */
public class NotificationService extends Service {
	
	/**
	 * 86,400,000 ms. The L makes the product a long, which postDelayed takes.
	 */
	private static final long DAY = 24 * 60 * 60 * 1000L;
	private static final String CHANNEL = "checkin";
	/**
	 * The rotation order is index 0 to 3 of this array. Its length sets the modulus in remind.
	 */
	private static final int[] REMINDERS = {R.string.notifi1_sign, R.string.notifi2_sign, R.string.notifi3_sign, R.string.notifi4_sign};
	
	/**
	 * The no-argument Handler binds to the looper of the creating thread, which for a service is
	 * the main thread. Reminders therefore run on the main thread.
	 */
	private final Handler mHandler = new Handler();
	private final Runnable mRemind = new Runnable() {
		@Override
		public void run() {
			remind();
			// The Runnable re-posts itself after posting, so it fires every 24 hours until
			// removeCallbacks is called.
			mHandler.postDelayed(this, DAY);
		}
	};
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Removing first means repeated starts never stack timers. Each start pushes the next
		// reminder a full day out.
		mHandler.removeCallbacks(mRemind);
		mHandler.postDelayed(mRemind, DAY);
		// After the system kills the process, START_STICKY makes it restart the service and call
		// this again, which re-arms a fresh day. The possibly null Intent is never read.
		return START_STICKY;
	}
	
	@Override
	public void onDestroy() {
		// Without this line, the self-posting Runnable would keep firing after the service is
		// gone.
		mHandler.removeCallbacks(mRemind);
		super.onDestroy();
	}
	
	private void remind() {
		// The turn is kept, so the reminders go on in order across launches.
		SharedPreferences prefs = getSharedPreferences("notification", MODE_PRIVATE);
		int next = prefs.getInt("next", 0);
		// The index wraps with the array length: 0→1, 1→2, 2→3, 3→0. The stored value is the next
		// turn, not the current one.
		prefs.edit().putInt("next", (next + 1) % REMINDERS.length).commit();
		
		NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// Creating a channel that already exists with the same id does not add a second one, so
		// calling this on every reminder is harmless. NotificationChannel needs API 26 or later.
		manager.createNotificationChannel(new NotificationChannel(CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
		PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, teacher.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE);
		// The fixed id 1 makes each reminder replace the previous one rather than pile up.
		// setAutoCancel removes it once tapped.
		manager.notify(1, new Notification.Builder(this, CHANNEL)
				.setSmallIcon(R.drawable.icon)
				.setContentTitle(getString(R.string.app_name))
				.setContentText(getString(REMINDERS[next]))
				.setContentIntent(open)
				.setAutoCancel(true)
				.build());
	}
}
