/*
 * Handles the close button: when the dialog accepts clicks and the throttle passes, it blocks
 * further clicks, closes the dialog, then fires the negative callback.
 */
package com.sydatro.game.ui;

import android.view.View;

/**
 * 关闭激活dialog按钮
 */
class CancelClickListener implements View.OnClickListener{

	final ActivateDialog dialog;
	CancelClickListener(ActivateDialog activateDialog){
		this.dialog = activateDialog;
	}
	
	@Override
	public void onClick(final View view) {
		if (dialog.isClickable()) {
			if (dialog.tryClick()) {
				dialog.setClickable(false);
				dialog.cancel();
				dialog.notifyNegative();
			}
		}
	}

}
