/*
 * Buy-button click handler that hands the purchase listener to the manager's initThirdSdk. The
 * tests expect this to end in onFailure while unpaid.
 */
package com.sydatro.game.sdk.third;

import android.content.DialogInterface;

/**
 * 确定购买：开始计费
 */
class PositiveListener implements DialogInterface.OnClickListener {

	final PurchaseManager manager;
	final PurchaseListener listener;

	PositiveListener(PurchaseManager manager, PurchaseListener listener) {
		this.manager = manager;
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		manager.initThirdSdk(listener);
	}
}
