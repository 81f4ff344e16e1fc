/*
 * Opens game.db at schema version 1 through the activity in CCDirector.theApp. On first creation
 * it builds a user table holding one row at weapon level 0, and an empty userweapons table.
 */
package com.sydatro.game.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.cocos2d.nodes.CCDirector;

public class GameDatabase extends SQLiteOpenHelper {

	private GameDatabase(Context context) {
		super(context, "game.db", null, 1);
	}

	/**
	 * Each call builds a new helper and returns a writable database that the caller must close, as
	 * UserData and WeaponData do with try-with-resources.
	 */
	public static SQLiteDatabase open() {
		return new GameDatabase(CCDirector.theApp).getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE user (_id INTEGER PRIMARY KEY, weapon_level INTEGER NOT NULL)");
		db.execSQL("INSERT INTO user (weapon_level) VALUES (0)");
		db.execSQL("CREATE TABLE userweapons (_id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER, weapon_id INTEGER, count INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
