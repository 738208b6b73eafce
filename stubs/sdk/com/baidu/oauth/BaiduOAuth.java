// Stand-in for the Baidu OAuth SDK (a sign-in service): no screen of its own; it signs in
// the user of this machine at once, with a new access token.
package com.baidu.oauth;

import android.app.Activity;
import android.text.TextUtils;

import java.util.UUID;

public class BaiduOAuth {

	public void startOAuth(Activity activity, String clientId, OAuthListener listener) {
		if (TextUtils.isEmpty(clientId)) {
			listener.onException("client id is empty");
			return;
		}
		listener.onComplete(new BaiduOAuthResponse(System.getProperty("user.name"), UUID.randomUUID().toString()));
	}

	public interface OAuthListener {
		void onCancel();
		void onException(String msg);
		void onComplete(BaiduOAuthResponse response);
	}

	public static class BaiduOAuthResponse {
		private final String mUserName;
		private final String mAccessToken;

		BaiduOAuthResponse(String userName, String accessToken) {
			mUserName = userName;
			mAccessToken = accessToken;
		}

		public String getAccessToken() {
			return mAccessToken;
		}

		public String getUserName() {
			return mUserName;
		}
	}
}
