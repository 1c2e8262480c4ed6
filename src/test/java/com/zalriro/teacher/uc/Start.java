/*
 * A launcher rather than a check: running this one test brings teacher up under Robolectric with
 * its log printed, so the start-up can be watched. It asserts nothing.
 */
package com.zalriro.teacher.uc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does Android's part, building teacher through create, start and resume, with the
 * log sent to standard output. The engine's calls then go to teacher.mInstanceTeacher.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		// This is set before the activity is built, so start-up lines are printed too.
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(teacher.class).create().start().resume();
	}
}
