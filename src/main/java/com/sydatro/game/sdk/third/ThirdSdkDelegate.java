/*
 * Runnable that calls the manager's configure with the activity and then purchase with the
 * listener, in that order, each time it runs.
 */
package com.sydatro.game.sdk.third;

import com.sydatro.game.activity.GameActivity;

/**
 * 在UI线程上配置计费并购买
 */
class ThirdSdkDelegate implements Runnable {

	final PurchaseManager manager;
	final GameActivity app;
	final PurchaseListener listener;

	ThirdSdkDelegate(PurchaseManager manager, GameActivity app, PurchaseListener listener) {
		this.manager = manager;
		this.app = app;
		this.listener = listener;
	}

	@Override
	public void run() {
		manager.configure(app);
		manager.purchase(listener);
	}
}
