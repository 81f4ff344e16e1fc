/*
 * Each test gets a fresh GameActivity from Robolectric, destroys it afterwards and sets billing
 * back to unpaid. The case passes itself as purchase listener and logic callback, so each call
 * lands in calls in the order it arrives.
 */
package com.sydatro.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.sydatro.game.activity.GameActivity;
import com.sydatro.game.sdk.mobile.MobilePaySdk;
import com.sydatro.game.sdk.third.PurchaseListener;
import com.sydatro.game.util.LogicalHandleCallBack;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts GameActivity and records what reaches it as a listener and a callback. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameCase implements PurchaseListener, LogicalHandleCallBack {

	protected final List<Object> calls = new ArrayList<>();
	protected ActivityController<GameActivity> game;

	@Before
	public void startGame() {
		game = Robolectric.buildActivity(GameActivity.class).setup();
	}

	@After
	public void stopGame() {
		// The paid flag lives on MobilePaySdk's single instance, so a test that set it paid would
		// otherwise leak into the next.
		MobilePaySdk.getInstance().setPaid(false);
		game.destroy();
	}

	/**
	 * Runs the main looper's tasks that fall due within that many seconds, and tick(0) runs only
	 * those already due.
	 */
	protected static void tick(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/**
	 * Takes the dialog's root layout and returns its child at index, in the order the dialog added
	 * them.
	 */
	protected static View view(Dialog dialog, int index) {
		ViewGroup content = dialog.findViewById(android.R.id.content);
		return ((ViewGroup) content.getChildAt(0)).getChildAt(index);
	}

	public void onSuccess() { calls.add("success"); }
	public void onFailure() { calls.add("failure"); }
	public void onCancel() { calls.add("cancel"); }
	public void beforeHandle() { calls.add("before"); }
	public void afterHandle(Object source, Object... args) { calls.add(source); calls.addAll(List.of(args)); }
}
