// Engine stand-in for cocos2d for Android: nothing is drawn.
package org.cocos2d.opengl;

import android.graphics.Bitmap;

/** Keeps the image's height only: the caller may recycle the bitmap. */
public class CCTexture2D {

	private final int height;

	public CCTexture2D(Bitmap image) {
		this.height = image.getHeight();
	}

	public int getHeight() {
		return height;
	}
}
