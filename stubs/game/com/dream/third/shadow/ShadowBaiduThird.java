// Stand-in for the game's C++ side: logs BaiduThird's native callbacks through GameSide.
package com.dream.third.shadow;

import com.dream.third.BaiduThird;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(BaiduThird.class)
public class ShadowBaiduThird {

	@Implementation
	protected static void onBaiduLogin(String userName, String session) {
		GameSide.callback("onBaiduLogin", userName, session);
	}
}
