/*
 * Writes debug logs under the caller's tag, and exceptions as errors under the tag Game.
 */
package com.sydatro.game.util;

import android.util.Log;

public class Logger {

	public static void log(String tag, String message) {
		Log.d(tag, message);
	}

	public static void error(Exception e) {
		Log.e("Game", String.valueOf(e), e);
	}
}
