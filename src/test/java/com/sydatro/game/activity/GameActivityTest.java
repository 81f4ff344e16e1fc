/*
 * Checks the start: the latest dialog is a showing ActivateDialog, the guardian layer's first
 * child is a sprite and the guardian_rope texture is cached.
 */
package com.sydatro.game.activity;

import static org.junit.Assert.*;

import com.sydatro.game.GameCase;
import com.sydatro.game.ui.ActivateDialog;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class GameActivityTest extends GameCase {

	@Test
	public void startShowsActivationAndSetsUpGuardianMode() {
		assertTrue(ShadowDialog.getLatestDialog() instanceof ActivateDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// This is the point sprite that SHGameZombieLoaderTest counts apart from the zombies.
		assertTrue(game.get().guardianLayer.getChildren().get(0) instanceof CCSprite);
		assertNotNull(CCTextureCache.sharedTextureCache().getTexture("guardian_rope"));
	}
}
