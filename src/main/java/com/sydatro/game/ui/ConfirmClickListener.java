/*
 * Handles the activate button: after the same clickable and throttle checks, it blocks further
 * clicks and starts the activation purchase, and ActivateCallback turns clicks back on after a
 * failure or cancel.
 */
package com.sydatro.game.ui;

import android.view.View;

/**
 * 激活游戏按钮
 */
class ConfirmClickListener implements View.OnClickListener{

	final ActivateDialog dialog;
	ConfirmClickListener(ActivateDialog activateDialog){
		this.dialog = activateDialog;
	}
	
	@Override
	public void onClick(final View view) {
		if (dialog.isClickable()) {
			if (dialog.tryClick()) {
				dialog.setClickable(false);//avoid double click!!
				dialog.startActivation();
			}
		}
	}

}
