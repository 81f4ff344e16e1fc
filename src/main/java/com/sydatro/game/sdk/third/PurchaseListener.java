/*
 * Receives the result of a purchase: success, failure or cancel.
 */
package com.sydatro.game.sdk.third;

public interface PurchaseListener {

	void onSuccess();

	void onFailure();

	void onCancel();
}
