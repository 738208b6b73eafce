/*
 * Starts a BaiduOAuth login in the stored activity. On completion it passes the user name and
 * access token to the native onBaiduLogin, while a cancel or an error only shows a toast. One
 * shared instance is kept, tied to the first activity given.
 */
package com.dream.third;

import android.app.Activity;
import android.widget.Toast;

import com.baidu.oauth.BaiduOAuth;

public class BaiduThird extends ThirdAbstract{
	private Activity mActivity;
	private static BaiduThird mInstance = null;
	
	public static BaiduThird getInstance(Activity activity){
		if (mInstance == null){
			mInstance = new BaiduThird(activity);
		}
		return mInstance;
	}
	
	public BaiduThird(Activity activity){
		super(activity);
		this.mActivity = activity;
	}
	
	@Override
	public void addLoginView(String appId, String client_id, String client_secret) {
		try {
			BaiduOAuth oauthClient = new BaiduOAuth();
			BaiduLoginListener loginListener = new BaiduLoginListener();
			// Only client_id is passed to startOAuth. The listener receives the outcome
			// asynchronously.
			oauthClient.startOAuth(mActivity, client_id, loginListener);
			
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
	}
	
	public class BaiduLoginListener implements BaiduOAuth.OAuthListener {
	
		@Override
		public void onCancel() {
			Toast.makeText(mActivity, "登录取消", Toast.LENGTH_SHORT).show();
		}
		
		@Override
		public void onException(String msg) {
			Toast.makeText(mActivity, "登录失败 " + msg, Toast.LENGTH_SHORT).show();
		}
		
		@Override
		public void onComplete(BaiduOAuth.BaiduOAuthResponse response) {
			// A null response is ignored, so native code gets no call at all.
			if(response != null){
				String token = response.getAccessToken();
				BaiduThird.onBaiduLogin(response.getUserName(),token);
			}
			
		}
	}
	
	//C++回调
	public static native void onBaiduLogin(String userName,String session);
}
