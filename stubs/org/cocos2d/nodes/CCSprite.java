// Engine stand-in for cocos2d for Android: nothing is drawn.
package org.cocos2d.nodes;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.cocos2d.opengl.CCTexture2D;

public class CCSprite extends CCNode {

	private final CCTexture2D texture;

	private CCSprite(CCTexture2D texture) {
		this.texture = texture;
	}

	public static CCSprite sprite(CCTexture2D texture) {
		return new CCSprite(texture);
	}

	/** Loads the image of that name from the assets. */
	public static CCSprite sprite(String filepath) {
		try (InputStream in = CCDirector.theApp.getAssets().open(filepath)) {
			return new CCSprite(new CCTexture2D(BitmapFactory.decodeStream(in)));
		} catch (IOException e) {
			throw new IllegalArgumentException(filepath, e);
		}
	}
}
