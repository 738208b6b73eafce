// Stand-in for the game's C++ side: the shadows beside it send each native callback here,
// and it logs the call and its arguments under one tag.
package com.dream.third.shadow;

import android.text.TextUtils;
import android.util.Log;

public class GameSide {
	public static final String TAG = "GameSide";

	static void callback(String name, Object... args) {
		Log.i(TAG, name + "(" + TextUtils.join(", ", args) + ")");
	}
}
