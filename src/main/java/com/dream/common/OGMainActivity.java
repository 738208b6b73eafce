package com.dream.common;

import android.app.Activity;
import android.app.ProgressDialog;

public class OGMainActivity extends Activity{
	private static ProgressDialog mSystemProgressDialog = null;
	
	public static void hideSystemProgressDialog(){
		if(mSystemProgressDialog != null && mSystemProgressDialog.isShowing()){
			mSystemProgressDialog.dismiss();
		}
	}
}
