/*
 * Exercises PurchaseManager with this case as listener while billing stays unpaid. The tests check
 * which calls open a CCBillingDialog with the right description image, and that buy reports
 * failure and close reports cancel. They also check that item 6 opens no billing dialog, that one
 * failure and a logged error follow code 10021, that a created callback hands on the layer and
 * menu item, and how each button of the purchase AlertDialog ends.
 */
package com.sydatro.game.sdk.third;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.ImageView;

import com.sydatro.game.GameCase;
import com.sydatro.game.sdk.ui.CCBillingDialog;

import java.io.InputStream;
import java.util.List;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenuItemSprite;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class PurchaseManagerTest extends GameCase {

	private final PurchaseManager manager = PurchaseManager.getInstance();

	/**
	 * Compares the pixels of the decoded asset with the bitmap in child 0, so a wrong description
	 * image fails even while a dialog shows.
	 */
	private Dialog billingDialogShowing(String describeImgName) throws Exception {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof CCBillingDialog && dialog.isShowing());
		try (InputStream in = game.get().getAssets().open(describeImgName)) {
			BitmapDrawable shown = (BitmapDrawable) ((ImageView) view(dialog, 0)).getDrawable();
			assertTrue(BitmapFactory.decodeStream(in).sameAs(shown.getBitmap()));
		}
		return dialog;
	}

	@Test
	public void billingDialogShowsTheItemAndReachesBillingOrCancels() throws Exception {
		manager.purchaseItem(13, this);
		Dialog dialog = billingDialogShowing("Billing_Dialog_PointDesc_Zbzd.png");
		// Child 2 is the buy button, which records failure while unpaid.
		view(dialog, 2).performClick();
		assertFalse(dialog.isShowing());
		manager.purchaseByCode(10017, this);
		dialog = billingDialogShowing("Billing_Dialog_PointDesc_Xrz.png");
		// Child 3 is the close button, which records cancel.
		view(dialog, 3).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(List.of("failure", "cancel"), calls);
	}

	@Test
	public void directItemGoesStraightToBillingAndUnknownCodeIsLogged() {
		manager.purchaseItem(6, this);
		assertFalse(ShadowDialog.getLatestDialog() instanceof CCBillingDialog);
		manager.purchaseByCode(10021, this);
		assertEquals(List.of("failure"), calls);
		assertEquals(Log.ERROR, ShadowLog.getLogsForTag("Game").get(0).type);
	}

	@Test
	public void createdCallbackHandsLayerAndMenuItemOnSuccess() {
		CCLayer layer = new CCLayer();
		CCMenuItemSprite menuItem = new CCMenuItemSprite();
		PurchaseListener callback = manager.createCallback(layer, menuItem, this);
		callback.onSuccess();
		assertEquals(List.of("before", layer, menuItem), calls);
		callback.onFailure();
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void purchaseDialogButtonsBuyOrCancel() {
		for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE}) {
			manager.showPurchaseDialog(game.get(), true, "购买", "确定购买吗？", "购买", "稍后", "取消", this);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("确定购买吗？", shadowOf(dialog).getMessage());
			assertEquals("购买", shadowOf(dialog).getTitle());
			dialog.getButton(button).performClick();
			// Runs the tasks already posted to the main looper before the next round opens a new
			// dialog.
			tick(0);
		}
		// Positive gives failure through initThirdSdk while unpaid, and neutral and negative both
		// give cancel.
		assertEquals(List.of("failure", "cancel", "cancel"), calls);
	}
}
