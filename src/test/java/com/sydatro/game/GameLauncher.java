package com.sydatro.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sydatro.game.activity.GameActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The start, not a test: runs GameActivity for 10 seconds of game time and prints the log. */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {

	@Test
	public void run() {
		// Sends the log to standard output so the run can be followed.
		ShadowLog.stream = System.out;
		ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
		// The ten seconds are looper time, so the loader's waves run without real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		game.destroy();
	}
}
