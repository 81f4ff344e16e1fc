/*
 * Links a purchase result to a shop item. On success it runs the logic callback's beforeHandle,
 * then afterHandle with the layer as source and the menu item as the only extra argument. Failure
 * shows a short 购买失败 toast, and cancel only logs.
 */
package com.sydatro.game.sdk.third;

import com.sydatro.game.util.GameHelper;
import com.sydatro.game.util.LogicalHandleCallBack;
import com.sydatro.game.util.Logger;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenuItemSprite;

/**
 * purchase callback of a shop item
 */
class PurchaseCallback implements PurchaseListener {

	final LogicalHandleCallBack brl;
	final CCMenuItemSprite menuItem;
	final CCLayer layer;

	PurchaseCallback(PurchaseManager manager, LogicalHandleCallBack brl, CCMenuItemSprite menuItem, CCLayer layer) {
		this.brl = brl;
		this.menuItem = menuItem;
		this.layer = layer;
	}

	@Override
	public void onSuccess() {
		brl.beforeHandle();
		brl.afterHandle(layer, menuItem);
	}

	@Override
	public void onFailure() {
		GameHelper.showTip("购买失败");
	}

	@Override
	public void onCancel() {
		Logger.log("Test", "购买取消");
	}
}
