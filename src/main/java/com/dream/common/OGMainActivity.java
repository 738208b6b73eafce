/*
 * Bare Activity subclass that the tests build; its one static method has an empty body.
 */
package com.dream.common;

import android.app.Activity;

public class OGMainActivity extends Activity{
	
	// This part of the game shows no system progress dialog, so there is none to hide.
	public static void hideSystemProgressDialog(){
	}
}
