/*
 * Tests each sign-in path, taken through ThirdFactory or Third360, against stub SDKs that answer
 * at once. The native callbacks are therefore already in the log when each call returns, and no
 * looper idling is needed. Each test matches the whole callback log, one line per callback,
 * against a regex built from the stubs' known values: this machine's user name and a random UUID
 * as the session. callbacks() is also used by AliPayThirdTest.
 */
package com.dream.third;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dream.common.OGMainActivity;
import com.dream.third.shadow.GameSide;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
	/**
	 * A random UUID string: 32 hex digits and 4 hyphens, 36 characters in all.
	 */
	static final String SESSION = "[0-9a-f-]{36}";
	/**
	 * The name that the Baidu and Weiyouxi stubs sign in with.
	 */
	private final String mUser = System.getProperty("user.name");
	private OGMainActivity mActivity;

	@Before
	public void setUp() {
		mActivity = Robolectric.buildActivity(OGMainActivity.class).setup().get();
	}

	/** The game-side stand-in's log: one line a callback. */
	static String callbacks() {
		// Each line ends in a newline, so the patterns can spell out the order of callbacks; with
		// no callbacks the result is the empty string.
		StringBuilder calls = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(GameSide.TAG)) {
			calls.append(item.msg).append('\n');
		}
		return calls.toString();
	}

	private void assertCallbacks(String regex) {
		// matches needs the whole log to fit, so an extra or missing callback fails; the actual
		// log becomes the failure message.
		assertTrue(callbacks(), callbacks().matches(regex));
	}

	@Test
	public void baiduSignIn() {
		ThirdFactory.getThirdInstance(mActivity, ThirdFactory.THIRD_TYPE_BAIDU).addLoginView("app", "client", "secret");
		assertCallbacks("onBaiduLogin\\(" + mUser + ", " + SESSION + "\\)\n");
	}

	@Test
	public void baiduEmptyClientIdAndCancelEndInToasts() {
		BaiduThird baidu = (BaiduThird) ThirdFactory.getThirdInstance(mActivity, ThirdFactory.THIRD_TYPE_BAIDU);
		// An empty client id makes the stub call onException, which ends in a toast and no
		// callback.
		baidu.addLoginView("app", "", "secret");
		assertEquals("登录失败 client id is empty", ShadowToast.getTextOfLatestToast());
		// The stub never cancels, so the listener is built and called directly; it is an inner
		// class and needs the baidu instance.
		baidu.new BaiduLoginListener().onCancel();
		assertEquals("登录取消", ShadowToast.getTextOfLatestToast());
		assertEquals("", callbacks());
	}

	@Test
	public void sinaSignIn() {
		ThirdFactory.getThirdInstance(mActivity, ThirdFactory.THIRD_TYPE_SINA).addLoginView("app", "client", "secret");
		assertCallbacks("onSinaLogin\\(" + mUser + ", " + SESSION + "\\)\n");
	}

	@Test
	public void renrenSignInByScreen() {
		ThirdFactory.getThirdInstance(mActivity, ThirdFactory.THIRD_TYPE_RENREN).addLoginView("app", "client", "secret");
		// Renren's stub uid is the name's hash with the sign bit cleared, so it is digits only.
		assertCallbacks("onRenRenLogin\\(\\d+, " + SESSION + "\\)\n");
	}

	@Test
	public void renrenSignInByPasswordAndEmptyPassword() {
		ThirdAbstract renren = ThirdFactory.getThirdInstance(mActivity, ThirdFactory.THIRD_TYPE_RENREN);
		renren.login("app", "client", "secret", "alice", "pw");
		// An empty password makes the stub's authorize return null; the error callback must follow
		// the earlier success.
		renren.login("app", "client", "secret", "alice", "");
		assertCallbacks("onRenRenLogin\\(\\d+, " + SESSION + "\\)\nonRenRenLoginError\\(\\)\n");
	}

	@Test
	public void qihooSignIn() {
		Third360.getInstance(mActivity).addLoginView();
		assertCallbacks("nativeLoginSuccess\\(" + SESSION + "\\)\n");
	}

	@Test
	public void qihooAnswersWithoutCodeEndInFailure() {
		Third360 third = Third360.getInstance(mActivity);
		// mLoginCallback is called directly to feed answers the stub never gives: first a nonzero
		// error_code, then success without a code.
		third.mLoginCallback.onFinished("{\"error_code\":1,\"content\":{\"code\":\"101_x\"}}");
		third.mLoginCallback.onFinished("{\"error_code\":0,\"content\":{}}");
		assertEquals("nativeLoginFaild()\nnativeLoginFaild()\n", callbacks());
	}

	@Test
	public void otherTypesGiveNoInstance() {
		assertNull(ThirdFactory.getThirdInstance(mActivity, ThirdFactory.THIRD_TYPE_GFAN));
		assertNull(ThirdFactory.getThirdInstance(mActivity, ThirdFactory.THIRD_TYPE_ND91));
	}
}
