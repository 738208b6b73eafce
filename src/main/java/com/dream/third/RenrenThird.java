/*
 * Logs in through a Renren client and reports the user id and session key to native code.
 * addLoginView uses the authorization dialog, and login uses a synchronous username and password
 * flow. Both share one lazily created Renren object and log out any earlier account before
 * authorizing.
 */
package com.dream.third;

import android.app.Activity;
import android.os.Bundle;

import com.renren.api.connect.android.PasswordFlowRequestParam;
import com.renren.api.connect.android.Renren;
import com.renren.api.connect.android.exception.RenrenAuthError;
import com.renren.api.connect.android.view.RenrenAuthListener;

public class RenrenThird extends ThirdAbstract{
	private Activity mActivity;
	private Renren mRenRen;
	private static RenrenThird mInstance = null;
	public RenrenThird(Activity activity){
		super(activity);
		mActivity = activity;
	}
	
	public static RenrenThird getInstance(Activity activity){
		if (mInstance == null){
			mInstance = new RenrenThird(activity);
		}
		return mInstance;
	}
	
	
	@Override
	public void addLoginView(String appId, String client_id, String client_secret) {
		// The client is built once, with the first credentials. Later calls reuse it even if they
		// pass other ids.
		if(mRenRen == null)
			mRenRen = new Renren(client_id,client_secret,appId,mActivity);
		//如果已经登录其他账号，执行退出
		mRenRen.logout(mActivity);
		mRenRen.authorize(mActivity, new RenrenAuthListener(){

			@Override
			public void onCancelAuth(Bundle arg0) {
			}

			@Override
			public void onCancelLogin() {
			}

			@Override
			public void onComplete(Bundle arg0) {
				String session = mRenRen.getSessionKey();
				// Only a session key longer than one character counts as a login. Cancels and auth
				// errors are dropped with no callback.
				if(session != null && session.length() > 1){
					RenrenThird.onRenRenLogin(mRenRen.getCurrentUid(),session);
				}
			}

			@Override
			public void onRenrenAuthError(RenrenAuthError arg0) {
			}
		});
	}
	
	@Override
	public void login(String appId, String client_id, String client_secret,
			String username, String password) {
		if(mRenRen == null)
			mRenRen = new Renren(client_id,client_secret,appId,mActivity);
		mRenRen.logout(mActivity);
		PasswordFlowRequestParam param= new PasswordFlowRequestParam(username,password);
		param.setApiKey(client_id);
		param.setSecretKey(client_secret);
		try {
			// A null result and any Throwable thrown by authorize both end in onRenRenLoginError.
			if(mRenRen.authorize(param) == null){
				onRenRenLoginError();
			}
			else{
				//登陆成功了！
				onRenRenLogin(mRenRen.getCurrentUid(),mRenRen.getSessionKey());
			}
		} catch (Throwable e) {
			onRenRenLoginError();
		}
	}

	//C++回调
	public static native void onRenRenLogin(long userId,String session);
	public static native void onRenRenLoginError();
}
