// Stand-in for the Alipay SDK's helper (a billing service): shows a plain dialog.
package com.alipay.android;

import android.app.Activity;
import android.app.AlertDialog;

public class BaseHelper {

	public static void showDialog(Activity activity, String title, String message, int icon) {
		new AlertDialog.Builder(activity)
				.setIcon(icon)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton("确定", null)
				.show();
	}
}
