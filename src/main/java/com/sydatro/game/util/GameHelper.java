/*
 * Helpers built on the activity in CCDirector.theApp: one returns it, one makes an ARGB_8888
 * bitmap of a given size for a BitmapDrawer to paint, and two show toasts. Toasts go through
 * runOnUiThread, so showTip and showMessage can be called from any thread, but theApp must be set
 * first.
 */
package com.sydatro.game.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.Toast;

import org.cocos2d.nodes.CCDirector;

public class GameHelper {

	private static final GameHelper instance = new GameHelper();

	public static GameHelper getInstance() {
		return instance;
	}

	public Activity getActivity() {
		return CCDirector.theApp;
	}

	public Bitmap createBitmap(int width, int height, BitmapDrawer drawer) {
		Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		drawer.draw(new Canvas(bmp));
		return bmp;
	}

	public static void showTip(String tip) {
		showMessage(CCDirector.theApp, tip, Toast.LENGTH_SHORT);
	}

	public static void showMessage(final Context ctx, final String message, final int duration) {
		CCDirector.theApp.runOnUiThread(() -> Toast.makeText(ctx, message, duration).show());
	}
}
