/*
 * Plain record of a shop item's id, its type and the asset names of its dialog images.
 */
package com.sydatro.game.sdk.third;

public class PurchaseItem {

	public int id;
	public int type;
	public String buttonImgName;
	public String describeImgName;
	public String pointImgName;

	PurchaseItem(PurchaseManager manager) {
	}
}
