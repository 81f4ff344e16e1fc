package com.sydatro.game.util;

import org.cocos2d.types.CGSize;

/** Screen size and the scale against the 800x480 design, filled by GameActivity at start. */
public class ScreenUtil {

	public static CGSize winSize;
	/**
	 * Both stay 1 until GameActivity sets them, so earlier layout is unscaled.
	 */
	public static float scaleX = 1.0F;
	public static float scaleY = 1.0F;
}
