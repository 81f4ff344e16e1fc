/*
 * Base type of zombies, where each subclass says what start begins.
 */
package com.sydatro.game.object;

public abstract class GameBaseZombie {

	public abstract void start();
}
