/*
 * Runnable posted by MainActivity.refreshUnreadState that asks ChatManager to reload conversations
 * using the activity's base context.
 */
package com.torvotec.dadyknows.activity.main;

import com.torvotec.dadyknows.util.ChatManager;

class MainDataRefresher implements Runnable {

    final MainActivity activity;

    MainDataRefresher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs on the UI thread because refreshUnreadState posts it there through runOnUiThread.
        ChatManager.getInstance().loadConversations(activity.getBaseContext());
    }
}
