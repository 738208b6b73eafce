// Stand-in for the game's C++ side: logs RenrenThird's native callbacks through GameSide.
package com.dream.third.shadow;

import com.dream.third.RenrenThird;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(RenrenThird.class)
public class ShadowRenrenThird {

	@Implementation
	protected static void onRenRenLogin(long userId, String session) {
		GameSide.callback("onRenRenLogin", userId, session);
	}

	@Implementation
	protected static void onRenRenLoginError() {
		GameSide.callback("onRenRenLoginError");
	}
}
