/*
 * Starts the game by storing the activity in CCDirector.theApp, where GameDatabase and GameHelper
 * look it up, and by recording the screen size and its scale against an 800x480 design in
 * ScreenUtil. It then configures PurchaseManager with the activity, sets up SHGameZombieLoader on
 * the guardian layer, schedules it and shows the activation dialog. On destroy the loader is
 * stopped and reset before the activity goes.
 */
package com.sydatro.game.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.sydatro.game.object.SHGameZombieLoader;
import com.sydatro.game.sdk.third.PurchaseManager;
import com.sydatro.game.ui.ActivateDialog;
import com.sydatro.game.util.ScreenUtil;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;

public class GameActivity extends Activity {

	//守护模式
	public final CCLayer guardianLayer = new CCLayer();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CCDirector.theApp = this;
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		ScreenUtil.winSize = CGSize.make(metrics.widthPixels, metrics.heightPixels);
		// On a 1600x960 screen both scales are 2.0, and CCBillingDialog multiplies its design
		// coordinates by them.
		ScreenUtil.scaleX = metrics.widthPixels / 800.0F;
		ScreenUtil.scaleY = metrics.heightPixels / 480.0F;
		PurchaseManager.getInstance().configure(this);
		SHGameZombieLoader loader = SHGameZombieLoader.getInstance();
		loader.setup(this.guardianLayer, 0);
		loader.scheduleLoader(1.0F);
		ActivateDialog.create(this, 0).show();
	}

	@Override
	protected void onDestroy() {
		SHGameZombieLoader.getInstance().stopActions();
		SHGameZombieLoader.getInstance().reset();
		super.onDestroy();
	}

	public void runTask(Runnable task) {
		runOnUiThread(task);
	}
}
