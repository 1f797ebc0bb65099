/*
 * Runnable posted by the login screen's focus handler that starts the login animations when it
 * runs.
 */
package com.torvotec.dadyknows.activity.login;

class LoginAnimationTask
    implements Runnable
{

    final LoginActivity activity;

    LoginAnimationTask(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startAnimations();
    }
}
