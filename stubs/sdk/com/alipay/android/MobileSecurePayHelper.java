// Stand-in for the Alipay SDK's service check (a billing service): the stand-in's secure-pay service
// is always there.
package com.alipay.android;

import android.app.Activity;

public class MobileSecurePayHelper {

	public MobileSecurePayHelper(Activity activity) {
	}

	public boolean detectMobile_sp() {
		return true;
	}
}
