// Engine stand-in for cocos2d for Android: nothing is drawn.
package org.cocos2d.types;

public class CGSize {

	public float width;
	public float height;

	public static CGSize make(float width, float height) {
		CGSize size = new CGSize();
		size.width = width;
		size.height = height;
		return size;
	}
}
