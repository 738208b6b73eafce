// Stand-in for the game's C++ side: logs AliPayThird's native callbacks through GameSide.
package com.dream.third.shadow;

import com.dream.third.AliPayThird;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AliPayThird.class)
public class ShadowAliPayThird {

	@Implementation
	protected static void onAliPaySucceeded(String orderId) {
		GameSide.callback("onAliPaySucceeded", orderId);
	}
}
