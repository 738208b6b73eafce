// Stand-in for the game's C++ side: logs SinaThird's native callbacks through GameSide.
package com.dream.third.shadow;

import com.dream.third.SinaThird;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SinaThird.class)
public class ShadowSinaThird {

	@Implementation
	protected static void onSinaLogin(String userId, String session) {
		GameSide.callback("onSinaLogin", userId, session);
	}
}
