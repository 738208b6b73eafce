/*
 * Runs each third-party job once inside a Robolectric activity and prints what it produced, as a
 * readable demo with no assertions. run builds the activity and hands show one lambda per job. For
 * each job, show records the latest dialog and toast, clears the log, runs the call and drains the
 * main looper. It then prints every native callback logged under GameSide.TAG, plus the message of
 * any dialog and the text of any toast that appeared since the snapshot.
 */
package com.dream.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.Toast;

import com.dream.common.OGMainActivity;
import com.dream.third.Third360;
import com.dream.third.ThirdFactory;
import com.dream.third.shadow.GameSide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The start (mvn -q test -Dtest=GameExample): the game's part, one call of each job. */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
	@Test
	public void run() {
		// setup() takes the activity through create, start and resume, so it is visible and can
		// host the dialogs and toasts the jobs raise.
		OGMainActivity activity = Robolectric.buildActivity(OGMainActivity.class).setup().get();
		// Each job is a lambda so that show can snapshot and clear state before the call itself
		// runs.
		show("Baidu", () -> ThirdFactory.getThirdInstance(activity, ThirdFactory.THIRD_TYPE_BAIDU).addLoginView("appId", "clientId", "secret"));
		show("Sina Weiyouxi", () -> ThirdFactory.getThirdInstance(activity, ThirdFactory.THIRD_TYPE_SINA).addLoginView("appId", "clientId", "secret"));
		show("Renren, screen", () -> ThirdFactory.getThirdInstance(activity, ThirdFactory.THIRD_TYPE_RENREN).addLoginView("appId", "clientId", "secret"));
		// The same Renren type again, this time signing in by user name and password instead of
		// through its screen.
		show("Renren, password", () -> ThirdFactory.getThirdInstance(activity, ThirdFactory.THIRD_TYPE_RENREN).login("appId", "clientId", "secret", "player", "password"));
		// The sign holds +, / and =; AliPayThirdTest expects these to reach the payer
		// percent-encoded.
		show("Alipay", () -> ThirdFactory.getThirdInstance(activity, ThirdFactory.THIRD_TYPE_ALIPAY)
				.payWithStatement("partner=\"2088\"&out_trade_no=\"T100\"&subject=\"100金币\"&total_fee=\"1.00\"&sign_type=\"RSA\"&sign=ab+c/="));
		// Qihoo 360 is reached through Third360.getInstance, not through ThirdFactory.
		show("Qihoo 360", () -> Third360.getInstance(activity).addLoginView());
	}

	private static void show(String job, Runnable call) {
		// These references are taken before the call, so the identity checks below print only a
		// dialog or toast that this job created; both may be null on the first job.
		Dialog dialog = ShadowAlertDialog.getLatestDialog();
		Toast toast = ShadowToast.getLatestToast();
		// Cleared so that callbacks from earlier jobs are not printed again under this one.
		ShadowLog.reset();
		call.run();
		// Runs the messages posted to the main looper, such as the Alipay payer's result, so any
		// dialog they show exists before the checks below.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println(job + ":");
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(GameSide.TAG)) {
			System.out.println("  callback " + item.msg);
		}
		if (ShadowAlertDialog.getLatestDialog() != dialog) {
			System.out.println("  dialog " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		}
		if (ShadowToast.getLatestToast() != toast) {
			System.out.println("  toast " + ShadowToast.getTextOfLatestToast());
		}
	}
}
