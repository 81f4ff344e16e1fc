/*
 * A full-screen Android dialog with an activate button and a close button, placed at absolute
 * coordinates in an 800×480 design space scaled by ScreenUtil. Activate runs the index-0 purchase
 * through PurchaseManager, and ActivateCallback reports the result back. On success the dialog
 * grants weapon data, fires the positive callback, closes and shows a message. Close fires the
 * negative callback. A clickable flag and a 1.5-second click throttle keep a second tap from
 * starting another purchase while one is pending.
 */
package com.sydatro.game.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.Button;

import com.cynos.zwhldjs.R;
import com.sydatro.game.db.DbLog;
import com.sydatro.game.db.user.UserData;
import com.sydatro.game.db.weapon.WeaponData;
import com.sydatro.game.sdk.third.PurchaseListener;
import com.sydatro.game.sdk.third.PurchaseManager;
import com.sydatro.game.util.GameHelper;
import com.sydatro.game.util.LogicalHandleCallBack;
import com.sydatro.game.util.Logger;
import com.sydatro.game.util.ScreenUtil;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.GLSurfaceView;

public class ActivateDialog extends Dialog{

	private Button activateButton;
	private Button closeButton;
	private AbsoluteLayout layout;
	private LogicalHandleCallBack positiveCallback;
	private LogicalHandleCallBack negativeCallback;
	private int type;
	//点击间隔时间（秒）
	private float clickIntervalSeconds;
	/**
	 * Starting at 0 means the first click always passes the throttle.
	 */
	private long lastClickTime = 0L;
	/**
	 * The click listeners clear this on a tap and cancel clears it on close; ActivateCallback sets
	 * it back on failure or cancel.
	 */
	private boolean clickable = true;
	
	public static ActivateDialog create(Context ctx,int type){
		return new ActivateDialog(ctx,type);
	}
	
	private ActivateDialog(Context context,int type) {
		super(context,R.style.Dialog_Fullscreen1);
		this.clickIntervalSeconds = 1.5F;
		setType(type);
	}
	
	/**
	 * Scales design coordinates and truncates them to int, then sets the layout params and lays
	 * the view out right away. Example: with a scale of 1.5 on both axes, the activate button
	 * (625, 40, 144, 58) becomes x 937, y 60, width 216, height 87.
	 */
	private void layoutView(View view, float x, float y,
			float width, float height) {
		if (view == null)
			return;

		float scaledX = x * ScreenUtil.scaleX;
		float scaledY = y * ScreenUtil.scaleY;
		float scaledWidth = width * ScreenUtil.scaleX;
		float scaledHeight = height * ScreenUtil.scaleY;
		view.setLayoutParams(new AbsoluteLayout.LayoutParams(
				(int) scaledWidth, (int) scaledHeight, (int) scaledX, (int) scaledY));
		view.layout((int) scaledX, (int) scaledY, (int) (scaledX + scaledWidth),
				(int) (scaledY + scaledHeight));
	}

	/**
	 * beforeHandle runs before afterHandle, which receives this dialog and the args.
	 */
	private void notifyPositive(Object... args){
		if (this.positiveCallback != null) {
			this.positiveCallback.beforeHandle();
			this.positiveCallback.afterHandle(this, args);
		}
	}

	/**
	 * Returns null when decoding throws.
	 */
	private Bitmap loadBitmap(int resId) {
		Bitmap bmp = null;
		try {
			bmp = BitmapFactory.decodeResource(this.getContext().getResources(),
					resId);
		} catch (Exception e) {
			Logger.error(e);
		}
		return bmp;
	}

	void notifyNegative(Object... args){
		if (this.negativeCallback != null) {
			this.negativeCallback.beforeHandle();
			this.negativeCallback.afterHandle(this, args);
		}
	}
	
	/**
	 * 激活游戏
	 */
	final void startActivation(){
		PurchaseListener localBillingResultListener = new ActivateCallback(this);
		PurchaseManager.getInstance().purchase(localBillingResultListener);
	}

	/**
	 * Sets the weapon level to 1 and adds weapon 10 with WeaponData.MORE_COUNT through
	 * addUserWeapon(-1, …), logging the result. It then passes weaponId to the positive callback,
	 * closes the dialog and shows the reward message. Any exception is only logged.
	 */
	final void onActivateSuccess(){
		try {
			GLSurfaceView.noPause = true;
			UserData userData = UserData.getInstance();
			int weaponId = 10;
			int weaponLevel = 1;
			WeaponData weaponData = WeaponData.getInstance();
			userData.updateWeaponLevel(weaponLevel);
			//add weapon
			DbLog.debug("Add More UserWeapon data to [userweapons] is "
					+ weaponData.addUserWeapon(-1, weaponId,WeaponData.MORE_COUNT));
			notifyPositive(weaponId);
			cancel();
			//display more info
			GameHelper.showMessage(CCDirector.theApp, "激活成功:\n恭喜获得【坚果炮子弹x10】\n恭喜获得【仙人掌子弹x10】\n恭喜获得【毒磨菇子弹x10】\n恭喜获得【西瓜炮子弹x10】\n恭喜获得【春哥炮子弹x10】\n", 1);
		} catch (Exception e) {
			Logger.error(e);
		}
	}
	
	private int getBackgroundResId() {
		return R.drawable.ui_dialog_box_feetip;
	}
	
	public void setType(int type) {
		this.type = type;
	}
	
    public void addViewSafely(ViewGroup parentView, View childView){
    	// Skips the add when the child already belongs to this parent, so calling buildUi twice
    	// does not add a view a second time.
    	if (parentView != null && childView != null && !parentView.equals(childView.getParent())) 
    		parentView.addView(childView);
    }

	public void setPositiveCallback(LogicalHandleCallBack callback) {
		this.positiveCallback = callback;
	}
	
	public void setClickable(boolean clickable){
		this.clickable = clickable;
	}
	
	public boolean isClickable(){
		return this.clickable;
	}
    
	/**
	 * The layout must exist before the buttons are added, and setContentView must run before
	 * setupWindow adjusts the window.
	 */
	public void buildUi() {
		//init container
		createLayout();
		//init components
	    createActivateButton();
	    createCloseButton();
	    //add components
	    addViewSafely(layout, activateButton);
	    addViewSafely(layout, closeButton);
	    //ui setup
	    setContentView(layout);
	    setupWindow();
	}
	
	public void setNegativeCallback(LogicalHandleCallBack callback) {
		this.negativeCallback = callback;
	}
	
	public void disableClick(){
		this.clickable = false;
	}

    /**
     * Only acts while the dialog is showing, so a second call does nothing. Clicks stay disabled
     * after closing.
     */
    @Override
    public void cancel(){
    	if(isShowing()){
    		super.cancel();
    		disableClick();
    	}
    }
	
    public void setupWindow() {
		try {
			Window window = this.getWindow();
			WindowManager.LayoutParams attrs = window.getAttributes();
			// Scales the 800×480 design size with rounding, for example to 1200×720 at a scale of
			// 1.5.
			attrs.width = Math.round(800.0F * ScreenUtil.scaleX);
			attrs.height = Math.round(480.0F * ScreenUtil.scaleY);
            Logger.log("Test", "wlp.x = " + attrs.x);
            Logger.log("Test", "wlp.y = " + attrs.y);
            BitmapDrawable background = new BitmapDrawable(loadBitmap(getBackgroundResId()));
            window.setBackgroundDrawable(background);
            window.setAttributes(attrs);
		} catch (Exception e) {
			Logger.error(e);
		}
    }

	public void createActivateButton() {
		this.activateButton = new Button(getContext());
		this.activateButton.setBackgroundResource(R.drawable.btn_onclick_status_x_1);
        layoutView(activateButton, 625.0F, 40.0F, 144.0F, 58.0F);
		this.activateButton.setOnClickListener(new ConfirmClickListener(this));
	}

	public void createCloseButton() {
		this.closeButton = new Button(getContext());
		this.closeButton.setBackgroundResource(R.drawable.btn_onclick_status_x_2);
		layoutView(closeButton, 0.0F, 2.0F, 51.0F, 49.0F);
		this.closeButton.setOnClickListener(new CancelClickListener(this));
	}
	
	private void createLayout(){
		this.layout = new AbsoluteLayout(getContext());
	}
	
	/**
	 * Rejected clicks leave lastClickTime unchanged. Example: clicks at 0 s, 1.2 s and 1.6 s give
	 * pass, reject (1200 < 1500 ms), pass.
	 */
	public boolean tryClick(){
		long interval = (long)(1000.0F * this.clickIntervalSeconds);
		long time = System.currentTimeMillis();
		if (time - this.lastClickTime >= interval) {
			this.lastClickTime = time;
			return true;
		}
		return false;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Not cancelable, so the back key cannot close the dialog; only the close button does.
		setCancelable(false);
		buildUi();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the search key so it does nothing while the dialog is up.
		if (keyCode == KeyEvent.KEYCODE_SEARCH)
			return true;
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void show(){
		// Guards against calling show a second time while the dialog is already visible.
		if (!isShowing()) {
			super.show();
		}
	}

}
