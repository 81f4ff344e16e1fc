/*
 * Dialog click handler that calls the purchase listener's onCancel, whatever the dialog or button.
 */
package com.sydatro.game.sdk.third;

import android.content.DialogInterface;

/**
 * 取消购买
 */
class NeutralListener implements DialogInterface.OnClickListener {

	final PurchaseListener listener;

	NeutralListener(PurchaseManager manager, PurchaseListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		listener.onCancel();
	}
}
