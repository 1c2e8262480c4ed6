/*
 * Base class for the Robolectric tests. Before every test it drives a fresh teacher activity
 * through create, start and resume. It also offers helpers to read the log, run pending
 * main-thread work and click dialog buttons.
 */
package com.zalriro.teacher.uc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Starts the game as Android does at launch; the tests then call it as the engine would. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected ActivityController<teacher> controller;
	protected teacher game;

	@Before
	public void startGame() {
		// game is taken from teacher's static instance rather than controller.get(). A test that
		// calls startGame again therefore points game at the newest activity.
		controller = Robolectric.buildActivity(teacher.class).create().start().resume();
		game = teacher.mInstanceTeacher;
	}

	/** The messages logged under the tag, in order. */
	protected static List<String> log(String tag) {
		// ShadowLog keeps everything logged during the test, so the list grows in order and
		// includes start-up lines.
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	protected static void idle() {
		// Runs tasks already due on the main looper without advancing the clock. Delayed tasks
		// need idleFor instead.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Presses a button of the dialog shown last. */
	protected static void press(int button) {
		// This throws NullPointerException if no dialog has been shown yet. The idle afterwards
		// lets work posted by the click listener run before the assertions.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
	}
}
