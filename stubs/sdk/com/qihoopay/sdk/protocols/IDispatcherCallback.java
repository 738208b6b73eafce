// Stand-in for the Qihoo 360 SDK's answer callback (a sign-in service).
package com.qihoopay.sdk.protocols;

public interface IDispatcherCallback {
	void onFinished(String data);
}
