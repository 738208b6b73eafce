// Stand-in for the Alipay SDK's result check (a billing service): 2 when the result's resultStatus
// is 9000 (paid), else 1.
package com.alipay.android;

public class ResultChecker {
	private final String mResult;

	public ResultChecker(String result) {
		mResult = result;
	}

	public int checkSign() {
		return mResult.contains("resultStatus={9000}") ? 2 : 1;
	}
}
