// Stand-in for the game's C++ side: logs Third360's native callbacks through GameSide.
package com.dream.third.shadow;

import com.dream.third.Third360;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Third360.class)
public class ShadowThird360 {

	@Implementation
	protected static void nativeLoginSuccess(String authorizationCode) {
		GameSide.callback("nativeLoginSuccess", authorizationCode);
	}

	@Implementation
	protected static void nativeLoginFaild() {
		GameSide.callback("nativeLoginFaild");
	}
}
