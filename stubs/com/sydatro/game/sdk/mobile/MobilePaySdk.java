// Billing stand-in for the mobile operator's SMS billing, which can't be had here:
// every payment answers unpaid (onFailure) unless a test's own call has set it paid.
package com.sydatro.game.sdk.mobile;

import com.sydatro.game.sdk.third.PurchaseListener;
import com.sydatro.game.util.Logger;

public class MobilePaySdk {

	private static final MobilePaySdk instance = new MobilePaySdk();
	private boolean paid;

	public static MobilePaySdk getInstance() {
		return instance;
	}

	/** For tests only. */
	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	public void pay(int index, PurchaseListener listener) {
		Logger.log("MobilePaySdk", "pay item " + index + (paid ? ": paid" : ": unpaid"));
		if (paid)
			listener.onSuccess();
		else
			listener.onFailure();
	}
}
