/*
 * Passes purchase results to ActivateDialog. Success hands off to onActivateSuccess, while failure
 * or cancel turn clicks back on so the user can retry; failure also shows a tip.
 */
package com.sydatro.game.ui;

import com.sydatro.game.sdk.third.PurchaseListener;
import com.sydatro.game.util.GameHelper;
import com.sydatro.game.util.Logger;

/**
 * purchase callback
 */
class ActivateCallback implements PurchaseListener{

	final ActivateDialog dialog;
	ActivateCallback(ActivateDialog activateDialog){
		this.dialog = activateDialog;
	}
	
	@Override
	public void onSuccess() {
		dialog.onActivateSuccess();
	}

	@Override
	public void onFailure() {
		dialog.setClickable(true);
		GameHelper.showTip("激活游戏失败");
	}

	@Override
	public void onCancel() {
		dialog.setClickable(true);
		Logger.log("Test", "激活游戏取消");
	}

}
