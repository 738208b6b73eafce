// Stand-in for the Weibo SDK's sign-in listener (a sign-in service), as Wyx's stand-in calls it.
package com.weibo.net;

import android.os.Bundle;

public interface WeiboDialogListener {
	void onComplete(Bundle values);
	void onWeiboException(WeiboException e);
	void onError(DialogError e);
	void onCancel();
}
