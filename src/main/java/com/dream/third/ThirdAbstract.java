/*
 * Base for the login and payment wrappers. Every method is a no-op, so a subclass overrides only
 * what its service supports, and calls to the rest do nothing.
 */
package com.dream.third;

import android.app.Activity;

public abstract class ThirdAbstract {

    public ThirdAbstract(Activity activity) {
    }

    /**
     * 初始化登录页面
     * 
     * @param appId
     *            注册ID
     * @param client_id
     *            AppKey
     * @param client_secret
     *            AppSecret
     */
    public void addLoginView(String appId, String client_id,
            String client_secret) {
    }

    public void login(String appId, String client_id,
            String client_secret, String username, String password) {

    }

    public void payWithStatement(String payStatement) {

    }
}
