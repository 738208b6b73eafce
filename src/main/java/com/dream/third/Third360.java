/*
 * Runs a login through Matrix. addLoginView launches ContainerActivity with a login bundle and
 * mLoginCallback. The callback pulls an authorization code from the JSON reply, and
 * onGotAuthorizationCode reports it to native code, as success or as failure when no code was
 * found. Unlike the other login classes, it does not extend ThirdAbstract and requires an
 * OGMainActivity.
 */
package com.dream.third;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.dream.common.OGMainActivity;
import com.qihoopay.insdk.activity.ContainerActivity;
import com.qihoopay.insdk.matrix.Matrix;
import com.qihoopay.sdk.protocols.IDispatcherCallback;

import org.json.JSONObject;

public class Third360 {
	private static final String AUTH_CODE = "code";
	protected static final String RESPONSE_TYPE_CODE = "code";
	private Third360 m360;
	private OGMainActivity mActivity;
	private String TAG = "Third360";
	private static Third360 mInstance = null;

	public Third360(OGMainActivity activity){
		this.mActivity = activity;
	}
	
	public static Third360 getInstance(OGMainActivity activity){
		if (mInstance == null){
			mInstance = new Third360(activity);
		}
		return mInstance;
	}
	
	public IDispatcherCallback mLoginCallback = new IDispatcherCallback() {

		@Override
		public void onFinished(String data) {
			Log.i(TAG, "mLoginCallback, data is " + data);

			String authorizationCode = parseAuthorizationCode(data);
			onGotAuthorizationCode(authorizationCode);
		}

	};

	/**
	 * Returns null for empty input, a nonzero error_code or a parse failure. A missing content
	 * object throws inside the try and also yields null. optInt returns 0 when error_code is
	 * absent, and that counts as success.
	 */
	private String parseAuthorizationCode(String result) {
		Log.i(TAG, "[parseAuthorizationCode].data=" + result);
		String authorizationCode = null;
		if (!TextUtils.isEmpty(result)) {
			try {
				JSONObject jsonRes = new JSONObject(result);

				// {"error_code":0,"content":{"code":"101_*******"}}
				// returns 0 - success
				if (0 == jsonRes.optInt("error_code")) {
					JSONObject content = jsonRes.optJSONObject("content");
					authorizationCode = content.optString(AUTH_CODE);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		Log.i(TAG, "authorizationCode " + authorizationCode);
		return authorizationCode;
	}

	public void addLoginView() {
		Log.i(TAG, "[addLoginView]");
		Intent intent = getLoginIntent(true, false);
		Matrix.invokeActivity(mActivity, intent, mLoginCallback);
	}

	/**
	 * The bundle always asks for screen_orientation true, an opaque login background and a code
	 * response.
	 */
	public Intent getLoginIntent(boolean isLandscape, boolean isLoginBgTrans) {
	  
		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation", true);
		bundle.putBoolean("login_bg_transparent", false);
		bundle.putString("response_type", RESPONSE_TYPE_CODE);
		bundle.putInt("function_code", 1);// 1--login

		Intent intent = new Intent(this.mActivity, ContainerActivity.class);

		intent.putExtras(bundle);
		return intent;
	}

	public void onGotAuthorizationCode(String authorizationCode) {
		Log.i(TAG,
				"[onGotAuthorizationCode].authorizationCode="
						+ authorizationCode);
		// A null or empty code reports failure. This includes the empty string that optString
		// returns when code is absent.
		if (TextUtils.isEmpty(authorizationCode)) {
			Log.i(TAG, "[nativeLoginFaild]");
			Third360.nativeLoginFaild();
		}
		else{
			Log.i(TAG, "[nativeLoginSuccess]");
			Third360.nativeLoginSuccess(authorizationCode);
		}
	}

	// C++回调
	public static native void nativeLoginSuccess(String authorizationCode);
	public static native void nativeLoginFaild();
}
