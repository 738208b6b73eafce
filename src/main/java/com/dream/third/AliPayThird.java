/*
 * Carries out a payment through MobileSecurePayer. payWithStatement rebuilds the signed order
 * string and starts the pay call. That call later posts its result to mHandler as message 1.
 * handleMessage then verifies the result with ResultChecker, shows a dialog and, on success, sends
 * the order number from getOutTradeNo to the native onAliPaySucceeded. One shared instance is
 * kept, tied to the first activity given.
 */
package com.dream.third;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alipay.android.BaseHelper;
import com.alipay.android.MobileSecurePayHelper;
import com.alipay.android.MobileSecurePayer;
import com.alipay.android.ResultChecker;
import com.dream.common.OGMainActivity;
import com.dream.pickles.R;

import java.net.URLEncoder;

public class AliPayThird extends ThirdAbstract{
	private Activity mActivity;
	private Handler mHandler;
	private static String TAG = "AliPayThird";
	private static AliPayThird mAliPay = null;
	
	/**
	 * Later calls return the existing instance and ignore their activity argument.
	 */
	public static AliPayThird getInstance(Activity activity){
		if (mAliPay == null){
			mAliPay = new AliPayThird(activity);
		}
		return mAliPay;
	}
	
	public AliPayThird(Activity activity){
		super(activity);
		this.mActivity = activity;
		// This Handler is bound to the looper of the thread that runs the constructor, so pay
		// results are handled on that thread. Every message goes to handleMessage.
		mHandler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				AliPayThird.this.handleMessage(msg);
			}
		};
	}
	
	protected void handleMessage(Message msg) {
		switch (msg.what) {
		case 1: {
			String strRet = (String) msg.obj;
			Log.i(TAG,"[AliPayThird] strRet ="+strRet);
			OGMainActivity.hideSystemProgressDialog();
			try {
				ResultChecker resultChecker = new ResultChecker(strRet);
				int retVal = resultChecker.checkSign();

				// 验证签名成功
				if (retVal == 2) {
					// The success text gets one suffix, for the first of 金币, 银币 or 钻石 found in the
					// result, checked in that order.
					String sNeedCurrency = "支付宝付款成功";
					if(strRet != null){
						if(strRet.contains("金币")){
							sNeedCurrency = sNeedCurrency + "，金币稍后到账。";
						}
						else if(strRet.contains("银币")){
							sNeedCurrency = sNeedCurrency + "，银币稍后到账。";
						}
						else if(strRet.contains("钻石")){
							sNeedCurrency = sNeedCurrency + "，钻石稍后到账。";
						}
					}
					BaseHelper.showDialog(mActivity, "提示",
							sNeedCurrency, R.drawable.info);
					AliPayThird.onAliPaySucceeded(getOutTradeNo(strRet));
				}
				// 结果为3时不提示
				else if(retVal != 3) {
					BaseHelper.showDialog(mActivity, "提示",
							mActivity.getResources().getString(
									R.string.pay_failed), android.R.drawable.ic_dialog_alert);
				}

			} catch (Exception e) {
				// Any exception from checking or parsing, including one from getOutTradeNo after
				// the success dialog, ends here and shows the raw result text.
				e.printStackTrace();
				BaseHelper.showDialog(mActivity, "提示", strRet, R.drawable.info);
			}

		}
		break;
		}
	}
	
	/**
	 * Returns the text between out_trade_no=" and "&subject=". For example,
	 * out_trade_no="A1"&subject="x" gives A1. Both markers must be present, with the end marker
	 * after the start, or substring throws.
	 */
	public static String getOutTradeNo(String strRet){
		String OutTradeNo ="";
		String posOut_trade_no_s ="out_trade_no=\"";//out_trade_no="
		String posOut_trade_no_e ="\"&subject=\"";//"&subject="
		int s = strRet.indexOf(posOut_trade_no_s) + posOut_trade_no_s.length();
		int e = strRet.indexOf(posOut_trade_no_e);
		OutTradeNo = strRet.substring(s, e);
		Log.v("AliPay", "OutTradeNo = " + OutTradeNo);
		return OutTradeNo;
	}
	
	
	@Override
	public void payWithStatement(String details){
		super.payWithStatement(details);
		if(details != null && !details.equals("")){
			// Example: partner=x&sign_type=RSA&sign=ab+c gives signUrl partner=x and sign ab+c.
			// The sign is encoded to ab%2Bc, giving partner=x&sign="ab%2Bc"&sign_type="RSA".
			// details must contain &sign_type, or substring throws.
			String signUrl = details.substring(0, details.indexOf("&sign_type"));
			String sign_s = "&sign=";
			int s = details.indexOf(sign_s) + sign_s.length();
			String sign = details.substring(s);
			sign = URLEncoder.encode(sign);
			signUrl += "&sign=\""+sign+"\"&sign_type=\"RSA\"";
			//判断当前设备上是否有可用的支付宝服务
			boolean bRet = new MobileSecurePayHelper(mActivity).detectMobile_sp();
			if(bRet){
				MobileSecurePayer pay = new MobileSecurePayer();
				String strRet = pay.pay(signUrl, mHandler, 1, mActivity);
				Log.v("payWithStatement","Result = "+strRet);
			}
		}
	}
	
	//C++回调
	public static native void onAliPaySucceeded(String orderId);
}
