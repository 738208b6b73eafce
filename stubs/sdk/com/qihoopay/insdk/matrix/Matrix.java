// Stand-in for the Qihoo 360 SDK (a sign-in service): no screen of its own; it answers the login
// intent at once with a new authorization code, in the form {"error_code":0,"content":{"code":"..."}}.
package com.qihoopay.insdk.matrix;

import android.content.Context;
import android.content.Intent;

import com.qihoopay.sdk.protocols.IDispatcherCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Matrix {

	public static void invokeActivity(Context context, Intent intent, IDispatcherCallback callback) {
		try {
			JSONObject content = new JSONObject().put("code", UUID.randomUUID().toString());
			callback.onFinished(new JSONObject().put("error_code", 0).put("content", content).toString());
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
