/*
 * AlertDialog.Builder that can only be made through the static newBuilder factory, since its
 * constructor is private.
 */
package com.sydatro.game.dialog.system;

import android.app.AlertDialog;
import android.content.Context;

public class AlertDialogBuilder extends AlertDialog.Builder {

	private AlertDialogBuilder(Context context) {
		super(context);
	}

	public static AlertDialogBuilder newBuilder(Context context) {
		return new AlertDialogBuilder(context);
	}
}
