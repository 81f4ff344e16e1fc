// Engine stand-in for cocos2d for Android: nothing is drawn.
package org.cocos2d.nodes;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

import org.cocos2d.opengl.CCTexture2D;

public class CCTextureCache {

	private static final CCTextureCache cache = new CCTextureCache();
	private final Map<String, CCTexture2D> textures = new HashMap<>();

	public static CCTextureCache sharedTextureCache() {
		return cache;
	}

	public CCTexture2D getTexture(String key) {
		return textures.get(key);
	}

	public CCTexture2D addImage(Bitmap image, String key) {
		CCTexture2D texture = new CCTexture2D(image);
		textures.put(key, texture);
		return texture;
	}
}
