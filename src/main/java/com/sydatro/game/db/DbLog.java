/*
 * Sends debug messages to the Android log under the tag DbLog.
 */
package com.sydatro.game.db;

import android.util.Log;

public class DbLog {

	public static void debug(String message) {
		Log.d("DbLog", message);
	}
}
