/*
 * Singleton that sets the weapon level of every row in the user table, opening and closing the
 * database around each update.
 */
package com.sydatro.game.db.user;

import android.database.sqlite.SQLiteDatabase;

import com.sydatro.game.db.GameDatabase;

public class UserData {

	private static final UserData instance = new UserData();

	public static UserData getInstance() {
		return instance;
	}

	public void updateWeaponLevel(int weaponLevel) {
		try (SQLiteDatabase db = GameDatabase.open()) {
			db.execSQL("UPDATE user SET weapon_level = ?", new Object[] {weaponLevel});
		}
	}
}
