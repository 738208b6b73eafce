// Stand-in for the Sina Weiyouxi SDK (a sign-in service): no screen of its own; authorize signs in
// the user of this machine at once, with a new session key.
package com.weiyouxi.android.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.weibo.net.WeiboDialogListener;

import java.util.UUID;

public class Wyx {
	private static Wyx mInstance = null;
	private String mUserId;
	private String mSessionKey;

	public static Wyx getInstance() {
		if (mInstance == null) {
			mInstance = new Wyx();
		}
		return mInstance;
	}

	public void init(Context context, String appId, String secret, String clientId) {
	}

	public void clearSessionKey() {
		mSessionKey = null;
	}

	public void authorize(Activity activity, WeiboDialogListener listener) {
		mUserId = System.getProperty("user.name");
		mSessionKey = UUID.randomUUID().toString();
		listener.onComplete(new Bundle());
	}

	public String getSessionKey() {
		return mSessionKey;
	}

	public String getUserId() {
		return mUserId;
	}
}
