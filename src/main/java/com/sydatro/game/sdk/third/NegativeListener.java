/*
 * Cancels a purchase exactly as NeutralListener does, by calling onCancel.
 */
package com.sydatro.game.sdk.third;

/**
 * 取消购买
 */
class NegativeListener extends NeutralListener {

	NegativeListener(PurchaseManager manager, PurchaseListener listener) {
		super(manager, listener);
	}
}
