// Stand-in for the Alipay SDK's payer (a billing service): it answers unpaid. The result,
// resultStatus={4000};memo={...};result={<order>}, goes to the handler as message `what` and is returned.
package com.alipay.android;

import android.app.Activity;
import android.os.Handler;

public class MobileSecurePayer {

	public String pay(String orderInfo, Handler handler, int what, Activity activity) {
		String result = "resultStatus={4000};memo={订单支付失败};result={" + orderInfo + "}";
		handler.obtainMessage(what, result).sendToTarget();
		return result;
	}
}
