package com.dream.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

public class OGMainActivity extends Activity{
	private static OGMainActivity mInstance = null;
	private static ProgressDialog mSystemProgressDialog = null;
	
	public static OGMainActivity getInstance(){
		return mInstance;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mInstance = this;
	}
	
	public static void hideSystemProgressDialog(){
		if(mSystemProgressDialog != null && mSystemProgressDialog.isShowing()){
			mSystemProgressDialog.dismiss();
		}
	}
}
