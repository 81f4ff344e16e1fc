/*
 * An eagerly created singleton with a table of 14 purchase items under Integer keys 0 to 13. Each
 * item has a type, which is 0 for showing the billing dialog and 1 for charging directly, plus the
 * names of its dialog images. Callers ask for an item by index (purchaseItem), by an external
 * result code translated through mapResultCode (purchaseByCode), or as index 0 for activation
 * (purchase). All three paths go to dispatchPurchase, which branches on GameConfig.payMode, the
 * item type and GameConfig.operatorType, and reports the outcome through a PurchaseListener.
 */
package com.sydatro.game.sdk.third;

import android.content.Context;

import com.sydatro.game.activity.GameActivity;
import com.sydatro.game.dialog.system.AlertDialogBuilder;
import com.sydatro.game.sdk.mobile.MobilePaySdk;
import com.sydatro.game.sdk.ui.CCBillingDialog;
import com.sydatro.game.util.GameConfig;
import com.sydatro.game.util.GameHelper;
import com.sydatro.game.util.LogicalHandleCallBack;
import com.sydatro.game.util.Logger;

import java.util.HashMap;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.GLSurfaceView;

public class PurchaseManager {

    private static PurchaseManager instance = new PurchaseManager();
    /**
     * itemKeys and itemPrices each hold 14 entries, one for each registered index.
     */
    String[] itemKeys = {"youxijihuo", "zengjiatudoupao", "zengjiadumogu", "zengjiaxianrenzhang", "zengjiaxiguapao", "zengjiachungepao", "zengjiajinbi500", "zengjiajinbi2000", "zengjiajinbi4000", "caijinmoshi", "shouhumoshi", "zhaohuanjulong", "chaozhilibao", "shenmichoujiang"};
    String[] itemPrices = {"10", "1", "2", "2", "4", "4", "2", "6", "10", "2", "2", "1", "20", "0.1"};
    /**
     * Keys are autoboxed Integers, and getItem boxes its int the same way, so lookups match what
     * putItem stored.
     */
    private HashMap items;
    
    private PurchaseManager() {
    	items = new HashMap();
		registerItems();
	}

	public static PurchaseManager getInstance() {
		return instance;
	}

	/**
	 * Sets GLSurfaceView.noPause from the flag before showing. Each of the three buttons gets its
	 * own listener that holds this manager and brl.
	 */
	final void showPurchaseDialog(
			final Context ctx,boolean paramBoolean,String title, String message,
			String positiveText, String neutralText,String negativeText,
			final PurchaseListener brl) {
		GLSurfaceView.noPause = paramBoolean;
		AlertDialogBuilder localBuilder = AlertDialogBuilder.newBuilder(ctx);
        localBuilder.setTitle(title).setMessage(message)
        	.setPositiveButton(positiveText, new PositiveListener(this,brl))
        	.setNeutralButton(neutralText, new NeutralListener(this,brl))
        	.setNegativeButton(negativeText, new NegativeListener(this,brl)).create().show();
    }
    
    private PurchaseItem getItem(int index){
    	// Returns null for an index outside 0 to 13, such as mapResultCode's -1.
    	// dispatchPurchase's catch then logs the resulting exception, and the listener is not
    	// called.
    	return (PurchaseItem)this.items.get(index);
    }
    
    private void putItem(int index,int type,String btnImg,String descImg,String pointImg){
    	PurchaseItem item = createItem(index,type,btnImg,descImg,pointImg);
    	this.items.put(index, item);
    }
    
    void initThirdSdk(final PurchaseListener brl){
	    final GameActivity app = (GameActivity) CCDirector.theApp;
	    // The SDK work runs through the activity's runTask as a ThirdSdkDelegate.
	    app.runTask(new ThirdSdkDelegate(this,app,brl));
    }
    
    /**
     * Translates external result codes to item indexes, for example 10017 to 3 and 10018 to 2. Any
     * unlisted code gives -1.
     */
    public int mapResultCode(int resultCode){
    	int paramCode = -1;
    	switch(resultCode){
    	case 10016:
    		paramCode = 1;
    		break;
    	case 10017:
    		paramCode = 3;
    		break;
    	case 10018:
    		paramCode = 2;
    		break;
    	case 10019:
    		paramCode = 4;
    		break;
    	case 10020:
    		paramCode = 5;
    		break;
    	case 10029:
    		paramCode = 6;
    		break;
    	case 10030:
    		paramCode = 7;
    		break;
    	case 10031:
    		paramCode = 8;
    		break;
    	}
    	return paramCode;
    }
    
    //id=编号，type：0=弹出计费对话框，1=直接计费，其余为按钮图片、描述图片、指示图片
    public PurchaseItem createItem(int id,int type,String buttonImgName,String describeImgName,String pointImgName){
    	PurchaseItem paramItem = new PurchaseItem(this);
    	paramItem.id = id;
    	paramItem.type = type;
    	paramItem.buttonImgName = buttonImgName;
    	paramItem.describeImgName = describeImgName;
    	paramItem.pointImgName = pointImgName;
    	return paramItem;
    }
    
    public PurchaseItem copyItem(PurchaseItem item){
        PurchaseItem paramItem = new PurchaseItem(this);
        paramItem.id = item.id;
        paramItem.type = item.type;
        paramItem.buttonImgName = item.buttonImgName;
        paramItem.describeImgName = item.describeImgName;
        paramItem.pointImgName = item.pointImgName;
    	return paramItem;
    }
    
	/**
	 * With payMode 0, type 0 opens the billing dialog and type 1 calls onSuccess at once with no
	 * charge. With payMode above 0, type 1 goes to MobilePaySdk only when operatorType is 0; for
	 * any other operator the listener gets no call. A negative payMode does nothing at all.
	 */
	public void dispatchPurchase(int index, PurchaseItem item, PurchaseListener listener) {
		try {
			if (GameConfig.payMode == 0) {					
				switch(item.type){
				case 0:
					CCBillingDialog.newInstance(GameHelper.getInstance().getActivity(),item,listener).display();
					break;
				case 1:
					listener.onSuccess();
					break;
			    }
			} else if(GameConfig.payMode > 0) {
				switch(item.type){
				case 0:
					CCBillingDialog.newInstance(GameHelper.getInstance().getActivity(),item,listener).display();
					break;
				case 1:
					switch (GameConfig.operatorType) {
					case 0:
						MobilePaySdk.getInstance().pay(index, listener);
						break;
					}
					break;
				}
			}
		} catch (Exception e) {
			Logger.error(e);
		}
	}
    
	public void configure(final GameActivity activity) {
		// Every operatorType falls to default and returns, so this call changes nothing.
		switch (GameConfig.operatorType) {
		default:
			return;
        }
	}
	
	public PurchaseListener createCallback(CCLayer layer,CCMenuItemSprite menuItem,LogicalHandleCallBack brl){
		return new PurchaseCallback(this,brl,menuItem,layer);
	}
    
	public void purchaseByCode(int resultCode, final PurchaseListener brl) {
		try {
			// Example: code 10029 maps to index 6, a type 1 item, so it takes the direct-charge
			// path.
			int index = mapResultCode(resultCode);
			PurchaseItem item = getItem(index);
			dispatchPurchase(index, item, brl);
		} catch (Exception e) {
			Logger.error(e);
		}
	}
	
	public void purchaseItem(int index, final PurchaseListener brl) {
		PurchaseItem item = getItem(index);
		dispatchPurchase(index, item, brl);
	}
	
	/**
	 * 激活游戏
	 * @param brl
	 */
	public void purchase(final PurchaseListener brl) {
		try {
			// Index 0 is the activation item, registered as type 1, so it skips the billing
			// dialog.
			int index = 0;
			PurchaseItem item = getItem(index);
			dispatchPurchase(index, item, brl);
		} catch (Exception e) {
			Logger.error(e);
		}
	}
	
	/**
	 * Types 0 and 1 follow the createItem comment; direct-charge items get empty image names
	 * because they never reach the dialog.
	 */
	public void registerItems(){
		putItem(0,1,"","","");

		putItem(1,0,"Billing_Dialog_Btn_Bc.png","Billing_Dialog_PointDesc_Tdp.png","Billing_Dialog_PointImg_Tdp.png");
		putItem(2,0,"Billing_Dialog_Btn_Bc.png","Billing_Dialog_PointDesc_Dmg.png","Billing_Dialog_PointImg_Dmg.png");
		putItem(3,0,"Billing_Dialog_Btn_Bc.png","Billing_Dialog_PointDesc_Xrz.png","Billing_Dialog_PointImg_Xrz.png");
		putItem(4,0,"Billing_Dialog_Btn_Bc.png","Billing_Dialog_PointDesc_Xgp.png","Billing_Dialog_PointImg_Xgp.png");
		putItem(5,0,"Billing_Dialog_Btn_Bc.png","Billing_Dialog_PointDesc_Cgp.png","Billing_Dialog_PointImg_Cgp.png");
		putItem(6,1,"","","");
		putItem(7,1,"","","");
		putItem(8,1,"","","");
		putItem(9,0,"Billing_Dialog_Btn_Jr.png","Billing_Dialog_PointDesc_Cjms.png","Billing_Dialog_PointImg_Cjms.png");
		putItem(10,0,"Billing_Dialog_Btn_Jr.png","Billing_Dialog_PointDesc_Shms.png","Billing_Dialog_PointImg_Shms.png");
		putItem(11,0,"Billing_Dialog_Btn_Zh.png","Billing_Dialog_PointDesc_Zh.png","Billing_Dialog_PointImg_Zh.png");
		putItem(12,1,"","","");
		putItem(13,0,"Billing_Dialog_Btn_Cj.png","Billing_Dialog_PointDesc_Zbzd.png","Billing_Dialog_PointImg_Smcj.png");
	}
}
