/*
 * Logs in through the authorization dialog of the Wyx singleton and passes the resulting user id
 * and session key to the native onSinaLogin. Cancels and errors do nothing.
 */
package com.dream.third;

import android.app.Activity;
import android.os.Bundle;

import com.weibo.net.DialogError;
import com.weibo.net.WeiboDialogListener;
import com.weibo.net.WeiboException;
import com.weiyouxi.android.sdk.Wyx;

public class SinaThird extends ThirdAbstract{
	private Activity mActivity;
	private static SinaThird mInstance = null;
	
	/**
	 * Keeps the first activity given; later arguments are ignored.
	 */
	public static SinaThird getInstance(Activity activity){
		if (mInstance == null){
			mInstance = new SinaThird(activity);
		}
		return mInstance;
	}
	
	public SinaThird(Activity activity){
		super(activity);
		this.mActivity = activity;
	}
	
	@Override
	public void addLoginView(String appId, String client_id, String client_secret) {
		final Wyx wyx = Wyx.getInstance();
		// Wyx is set up again on every call, with init taking appId, client_secret and client_id
		// in that order. Clearing the session key forces a new authorization.
		wyx.init(mActivity, appId, client_secret,client_id);
		wyx.clearSessionKey();
		wyx.authorize(mActivity, new WeiboDialogListener(){

			@Override
			public void onCancel() {
				
			}

			@Override
			public void onComplete(Bundle arg0) {
				String session = wyx.getSessionKey();
				SinaThird.onSinaLogin(wyx.getUserId(),session);
			}

			@Override
			public void onError(DialogError arg0) {
				
			}

			@Override
			public void onWeiboException(WeiboException arg0) {
				
			}
			
		});
	}

	//C++回调
	public static native void onSinaLogin(String userId,String session);
}
