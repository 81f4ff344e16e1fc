/*
 * Tests the activation dialog shown at start, with this case as both its positive and its negative
 * callback. Unpaid, the first button shows a tip, and a tap within the interval after the last one
 * is ignored. Paid, activation records the callbacks, closes the dialog and stores weapon level 1
 * with one userweapons row.
 */
package com.sydatro.game.ui;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sydatro.game.GameCase;
import com.sydatro.game.db.GameDatabase;
import com.sydatro.game.sdk.mobile.MobilePaySdk;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ActivateDialogTest extends GameCase {

	private ActivateDialog dialog;

	@Before
	public void findDialog() {
		// the game's clock is the main looper's, which starts near 0: let the first tap's interval pass
		tick(2);
		dialog = (ActivateDialog) ShadowDialog.getLatestDialog();
		dialog.setPositiveCallback(this);
		dialog.setNegativeCallback(this);
	}

	@Test
	public void unpaidActivationTipsAndBothButtonsClickAgainAfterTheInterval() {
		view(dialog, 0).performClick();
		assertEquals("激活游戏失败", ShadowToast.getTextOfLatestToast());
		// This tap comes right after the first, inside the interval, so the dialog stays open.
		view(dialog, 1).performClick();
		assertTrue(dialog.isShowing());
		tick(2);
		view(dialog, 0).performClick();
		assertEquals(2, ShadowToast.shownToastCount());
		tick(2);
		view(dialog, 1).performClick();
		assertFalse(dialog.isShowing());
		// Closing by the second button gives beforeHandle, then afterHandle with the dialog as
		// source and no arguments.
		assertEquals(List.of("before", dialog), calls);
	}

	@Test
	public void paidActivationGrantsWeaponsAndCloses() {
		MobilePaySdk.getInstance().setPaid(true);
		view(dialog, 0).performClick();
		// Success passes 10 as the only argument, the same count the userweapons row holds.
		assertEquals(List.of("before", dialog, 10), calls);
		assertFalse(dialog.isShowing());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("激活成功"));
		try (SQLiteDatabase db = GameDatabase.open();
				Cursor row = db.rawQuery("SELECT weapon_level, weapon_id, count FROM user, userweapons", null)) {
			assertTrue(row.moveToFirst());
			assertEquals(List.of(1, 10, 10), List.of(row.getInt(0), row.getInt(1), row.getInt(2)));
			assertFalse(row.moveToNext());
		}
	}
}
