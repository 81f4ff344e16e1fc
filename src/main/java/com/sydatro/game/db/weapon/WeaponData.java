/*
 * Singleton that inserts a row of user id, weapon id and count into userweapons. It returns the
 * new row id from SQLiteDatabase.insert, which is -1 on error.
 */
package com.sydatro.game.db.weapon;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.sydatro.game.db.GameDatabase;

public class WeaponData {

	public static final int MORE_COUNT = 10;
	private static final WeaponData instance = new WeaponData();

	public static WeaponData getInstance() {
		return instance;
	}

	public long addUserWeapon(int userId, int weaponId, int count) {
		ContentValues values = new ContentValues();
		values.put("user_id", userId);
		values.put("weapon_id", weaponId);
		values.put("count", count);
		try (SQLiteDatabase db = GameDatabase.open()) {
			return db.insert("userweapons", null, values);
		}
	}
}
