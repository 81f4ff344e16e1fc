/*
 * Makes a new sprite from the flower.png image on each call.
 */
package com.sydatro.game.object;

import org.cocos2d.nodes.CCSprite;

public class FlowerCreater {

	public static CCSprite createFlower() {
		return CCSprite.sprite("flower.png");
	}
}
