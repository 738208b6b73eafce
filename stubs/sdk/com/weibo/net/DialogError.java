// Stand-in for the Weibo SDK's sign-in screen error (a sign-in service).
package com.weibo.net;

public class DialogError extends Exception {
}
