// Stand-in for the Weibo SDK's error type (a sign-in service).
package com.weibo.net;

public class WeiboException extends Exception {
}
