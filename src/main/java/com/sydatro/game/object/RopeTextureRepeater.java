package com.sydatro.game.object;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.sydatro.game.util.BitmapDrawer;

/** Draws the rope image again and again down the canvas until repeatHeight is covered. */
class RopeTextureRepeater implements BitmapDrawer {

	private final int repeatHeight;
	private final int bmpHeight;
	private final Bitmap bmp;

	RopeTextureRepeater(SHGameZombieLoader loader, int repeatHeight, int bmpHeight, Bitmap bmp) {
		this.repeatHeight = repeatHeight;
		this.bmpHeight = bmpHeight;
		this.bmp = bmp;
	}

	@Override
	public void draw(Canvas canvas) {
		// Copies start at y = 0, bmpHeight, 2 * bmpHeight and so on, so 480 over a 100-high image
		// draws 5 and the last runs past. bmpHeight must be above 0 or the loop never ends.
		for (int y = 0; y < this.repeatHeight; y += this.bmpHeight)
			canvas.drawBitmap(this.bmp, 0, y, null);
	}
}
