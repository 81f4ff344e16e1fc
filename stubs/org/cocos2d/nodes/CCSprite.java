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

	/** Loads the image of that name from the assets, once: later sprites take it from the texture cache. */
	public static CCSprite sprite(String filepath) {
		CCTextureCache cache = CCTextureCache.sharedTextureCache();
		CCTexture2D texture = cache.getTexture(filepath);
		if (texture == null) {
			try (InputStream in = CCDirector.theApp.getAssets().open(filepath)) {
				texture = cache.addImage(BitmapFactory.decodeStream(in), filepath);
			} catch (IOException e) {
				throw new IllegalArgumentException(filepath, e);
			}
		}
		return new CCSprite(texture);
	}
}
