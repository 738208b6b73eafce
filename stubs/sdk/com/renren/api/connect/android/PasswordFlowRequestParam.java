// Stand-in for the Renren Connect SDK's password sign-in request (a sign-in service).
package com.renren.api.connect.android;

public class PasswordFlowRequestParam {
	final String username;
	final String password;

	public PasswordFlowRequestParam(String username, String password) {
		this.username = username;
		this.password = password;
	}

	public void setApiKey(String apiKey) {
	}

	public void setSecretKey(String secretKey) {
	}
}
