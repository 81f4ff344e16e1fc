/*
 * Paints onto a Canvas, and GameHelper.createBitmap runs it on a new bitmap.
 */
package com.sydatro.game.util;

import android.graphics.Canvas;

public interface BitmapDrawer {

	void draw(Canvas canvas);
}
