// Stand-in for the Qihoo 360 SDK's sign-in screen (a sign-in service): an empty Activity, the target
// of Third360's login intent.
package com.qihoopay.insdk.activity;

import android.app.Activity;

public class ContainerActivity extends Activity {
}
