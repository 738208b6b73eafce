// Stand-in for the Renren Connect SDK (a sign-in service): no screen of its own; it signs in this
// machine's user, or by password the given one, with a new session key and the name's hash as uid.
package com.renren.api.connect.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.renren.api.connect.android.view.RenrenAuthListener;

import java.util.UUID;

public class Renren {
	private String mSessionKey;
	private long mCurrentUid;

	public Renren(String apiKey, String secret, String appId, Context context) {
	}

	public void logout(Context context) {
		mSessionKey = null;
		mCurrentUid = 0;
	}

	public void authorize(Activity activity, RenrenAuthListener listener) {
		signIn(System.getProperty("user.name"));
		listener.onComplete(new Bundle());
	}

	public String authorize(PasswordFlowRequestParam param) {
		if (TextUtils.isEmpty(param.username) || TextUtils.isEmpty(param.password)) {
			return null;
		}
		signIn(param.username);
		return mSessionKey;
	}

	private void signIn(String userName) {
		mSessionKey = UUID.randomUUID().toString();
		mCurrentUid = userName.hashCode() & Integer.MAX_VALUE;
	}

	public String getSessionKey() {
		return mSessionKey;
	}

	public long getCurrentUid() {
		return mCurrentUid;
	}
}
