/*
 * Tests AliPayThird, taken from ThirdFactory, against the Alipay stubs: the payer always answers
 * resultStatus 4000, and ResultChecker gives 2 only for 9000. The unpaid case goes the full way,
 * through payWithStatement and the main looper. The paid cases skip the payer and feed a forged
 * 9000 result straight to handleMessage. Native callbacks are read back through
 * SignInTest.callbacks.
 */
package com.dream.third;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import com.dream.common.OGMainActivity;
import com.dream.pickles.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AliPayThirdTest {
	/**
	 * The order without sign fields; each test appends what it needs.
	 */
	static final String ORDER = "partner=\"2088\"&out_trade_no=\"T100\"&subject=\"100金币\"&total_fee=\"1.00\"";
	private OGMainActivity mActivity;
	private AliPayThird mAliPay;

	@Before
	public void setUp() {
		mActivity = Robolectric.buildActivity(OGMainActivity.class).setup().get();
		mAliPay = (AliPayThird) ThirdFactory.getThirdInstance(mActivity, ThirdFactory.THIRD_TYPE_ALIPAY);
	}

	private static CharSequence latestDialogMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage();
	}

	@Test
	public void unpaidOrderEndsInPayFailedDialog() {
		mAliPay.payWithStatement(ORDER + "&sign_type=\"RSA\"&sign=ab+c/=");
		// The stub payer delivers its result as a handler message, so nothing is shown until the
		// main looper runs it.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(mActivity.getString(R.string.pay_failed), latestDialogMessage().toString());
		assertEquals("", SignInTest.callbacks());
		String sent = ShadowLog.getLogsForTag("payWithStatement").get(0).msg;
		// The message logged under payWithStatement holds the payer's result, which echoes the
		// order it was sent. So the sign must arrive quoted, percent-encoded (+ as %2B, / as %2F,
		// = as %3D) and placed before sign_type.
		assertTrue(sent, sent.contains("result={" + ORDER + "&sign=\"ab%2Bc%2F%3D\"&sign_type=\"RSA\"}"));
	}

	private void handlePaid(String order) {
		// Forges the payer's answer with what 1 and status 9000; the target is null because
		// handleMessage is called directly.
		Message msg = Message.obtain(null, 1, "resultStatus={9000};memo={};result={" + order + "}");
		mAliPay.handleMessage(msg);
	}

	@Test
	public void paidResultEndsInSuccessDialogAndCallback() {
		handlePaid(ORDER);
		// T100 is the out_trade_no in ORDER.
		assertEquals("支付宝付款成功，金币稍后到账。", latestDialogMessage().toString());
		assertEquals("onAliPaySucceeded(T100)\n", SignInTest.callbacks());
	}

	@Test
	public void paidResultWithoutOrderNumberShowsRawResult() {
		handlePaid("partner=\"2088\"");
		// With no out_trade_no, the whole raw result becomes the dialog message and no callback is
		// made.
		assertEquals("resultStatus={9000};memo={};result={partner=\"2088\"}", latestDialogMessage().toString());
		assertEquals("", SignInTest.callbacks());
	}
}
