/*
 * Drives SHGameZombieLoader through the test's activity and counts zombies from the guardian
 * layer's children. Each one-second tick should add one to three zombies, and zombies that leave
 * should be gone and replaced. The tests also expect a cap of 25 zombies, waves that end after
 * stopActions and reset, and a rope texture as high as the screen that is made only once.
 */
package com.sydatro.game.object;

import static org.junit.Assert.*;

import com.sydatro.game.GameCase;
import com.sydatro.game.util.ScreenUtil;

import java.util.List;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.junit.Test;

public class SHGameZombieLoaderTest extends GameCase {

	private final SHGameZombieLoader loader = SHGameZombieLoader.getInstance();

	private List<CCNode> nodes() {
		return game.get().guardianLayer.getChildren();
	}

	/** Each zombie puts its rope, itself and its flower beside the point sprite. */
	private int zombies() {
		// With one point sprite and 3 nodes per zombie, 16 children give (16 - 1) / 3 = 5 zombies.
		return (nodes().size() - 1) / 3;
	}

	@Test
	public void eachTickSpawnsOneToThreeAndLeftZombiesAreReplaced() {
		for (int i = 0; i < 5; i++) {
			int before = zombies();
			tick(1);
			int spawned = zombies() - before;
			assertTrue("spawned " + spawned, spawned >= 1 && spawned <= 3);
		}
		// Index 1 is the first zombie's rope, and 5 more seconds pass its 5-second life, so it
		// must be gone.
		CCNode first = nodes().get(1);
		tick(5);
		assertFalse(nodes().contains(first));
		assertTrue(zombies() > 0);
	}

	@Test
	public void neverMoreThan25Alive() {
		for (int i = 0; i < 20; i++)
			loader.scheduleLoader(0);
		tick(2);
		assertEquals(25, zombies());
	}

	@Test
	public void stopActionsAndResetEndTheWaves() {
		tick(2);
		loader.stopActions();
		tick(6);
		assertEquals(0, zombies());
		loader.scheduleLoader(0);
		tick(1);
		assertTrue(zombies() > 0);
		loader.reset();
		tick(6);
		assertTrue(nodes().isEmpty());
	}

	@Test
	public void ropeTextureIsScreenHighAndBuiltOnce() {
		CCTexture2D rope = loader.getRopeTexture();
		assertEquals((int) ScreenUtil.winSize.height, rope.getHeight());
		assertSame(rope, CCTextureCache.sharedTextureCache().getTexture("guardian_rope"));
		loader.reset();
		loader.setup(game.get().guardianLayer, 0);
		assertSame(rope, loader.getRopeTexture());
	}
}
