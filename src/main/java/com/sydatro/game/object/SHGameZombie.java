/*
 * A zombie needs prepare before start: prepare makes the rope and zombie sprites and adds rope,
 * zombie and flower through the loader at depths 0, 1 and 2. start runs one action chain on the
 * zombie sprite, and its end calls callBack_selector_leave to remove all three sprites and hand
 * the zombie back to the loader.
 */
package com.sydatro.game.object;

import com.sydatro.game.util.Logger;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

/** A zombie of the guardian mode: comes down on its rope with a flower, stays a while and goes up again. */
public class SHGameZombie extends GameBaseZombie {

	private static final float DOWN_SECONDS = 1.5F;
	private static final float STAY_SECONDS = 2.0F;
	private static final float UP_SECONDS = 1.5F;
	private final SHGameZombieLoader loader;
	private final CCSprite flower;
	private CCSprite rope;
	private CCSprite zombie;

	public SHGameZombie(SHGameZombieLoader loader, CCSprite flower) {
		this.loader = loader;
		this.flower = flower;
	}

	public void prepare() {
		this.rope = CCSprite.sprite(this.loader.getRopeTexture());
		this.zombie = CCSprite.sprite("zombie.png");
		this.loader.addChildNode(this.rope, 0);
		this.loader.addChildNode(this.zombie, 1);
		this.loader.addChildNode(this.flower, 2);
	}

	@Override
	public void start() {
		Logger.log("Zombie", "comes down");
		// The three delays run in turn, so the leave callback comes 1.5 + 2.0 + 1.5 = 5 seconds
		// after start.
		this.zombie.runAction(CCSequence.actions(CCDelayTime.action(DOWN_SECONDS), CCDelayTime.action(STAY_SECONDS),
				CCDelayTime.action(UP_SECONDS), CCCallFunc.action(this, "callBack_selector_leave")));
	}

	/**
	 * CCCallFunc finds this method by name, so renaming it or making it non-public breaks the
	 * leave.
	 */
	public void callBack_selector_leave() {
		Logger.log("Zombie", "has left");
		this.rope.removeSelf();
		this.zombie.removeSelf();
		this.flower.removeSelf();
		this.loader.removeZombie(this);
	}
}
