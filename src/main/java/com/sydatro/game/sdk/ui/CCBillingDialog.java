/*
 * Full-screen billing dialog for one shop item. onCreate lays out the item's description image,
 * point image, buy button and close button on an AbsoluteLayout, at 800x480 design coordinates
 * scaled by ScreenUtil. Images come from the app's assets by the names in PurchaseItem. Buy
 * dismisses the dialog and passes the item id and listener to MobilePaySdk.pay, while close
 * dismisses it and calls onCancel.
 */
package com.sydatro.game.sdk.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.ImageView;

import com.cynos.zwhldjs.R;
import com.sydatro.game.sdk.mobile.MobilePaySdk;
import com.sydatro.game.sdk.third.PurchaseItem;
import com.sydatro.game.sdk.third.PurchaseListener;
import com.sydatro.game.util.Logger;
import com.sydatro.game.util.ScreenUtil;

import java.io.InputStream;

/**
 * 计费对话框
 */
public class CCBillingDialog extends Dialog {

	private final PurchaseItem item;
	private final PurchaseListener listener;
	private AbsoluteLayout layout;

	public static CCBillingDialog newInstance(Activity activity, PurchaseItem item, PurchaseListener listener) {
		return new CCBillingDialog(activity, item, listener);
	}

	private CCBillingDialog(Context context, PurchaseItem item, PurchaseListener listener) {
		super(context, R.style.Dialog_Fullscreen1);
		this.item = item;
		this.listener = listener;
	}

	public void display() {
		show();
	}

	/**
	 * Any exception is logged and gives null, and the view it is set on then shows no image.
	 */
	private Drawable loadAsset(String name) {
		try (InputStream in = getContext().getAssets().open(name)) {
			return Drawable.createFromStream(in, name);
		} catch (Exception e) {
			Logger.error(e);
			return null;
		}
	}

	/**
	 * With scaleX and scaleY at 2.0, the buy button at (330, 320) sized 140x56 lands at (660, 640)
	 * sized 280x112 pixels. The int casts truncate fractions.
	 */
	private void addView(View view, float x, float y, float width, float height) {
		this.layout.addView(view, new AbsoluteLayout.LayoutParams((int) (width * ScreenUtil.scaleX),
				(int) (height * ScreenUtil.scaleY), (int) (x * ScreenUtil.scaleX), (int) (y * ScreenUtil.scaleY)));
	}

	private void addImage(String name, float x, float y, float width, float height) {
		ImageView image = new ImageView(getContext());
		image.setImageDrawable(loadAsset(name));
		addView(image, x, y, width, height);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Back and outside touches don't close the dialog, so it closes only through the two
		// buttons.
		setCancelable(false);
		this.layout = new AbsoluteLayout(getContext());
		// Children are added in this order: description image, point image, buy button, close
		// button. The tests reach them by index 0 to 3 through GameCase.view.
		addImage(this.item.describeImgName, 250.0F, 160.0F, 300.0F, 80.0F);
		addImage(this.item.pointImgName, 360.0F, 60.0F, 80.0F, 80.0F);
		Button buyButton = new Button(getContext());
		buyButton.setBackground(loadAsset(this.item.buttonImgName));
		buyButton.setOnClickListener(view -> {
			dismiss();
			MobilePaySdk.getInstance().pay(this.item.id, this.listener);
		});
		addView(buyButton, 330.0F, 320.0F, 140.0F, 56.0F);
		Button closeButton = new Button(getContext());
		closeButton.setBackgroundResource(R.drawable.btn_onclick_status_x_2);
		closeButton.setOnClickListener(view -> {
			dismiss();
			this.listener.onCancel();
		});
		addView(closeButton, 0.0F, 2.0F, 51.0F, 49.0F);
		setContentView(this.layout);
		getWindow().setBackgroundDrawableResource(R.drawable.ui_dialog_box_feetip);
	}
}
