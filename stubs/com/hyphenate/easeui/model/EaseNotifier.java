// Stands in for com.hyphenate.easeui.model.EaseNotifier of the EaseUI library 3.x.
package com.hyphenate.easeui.model;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EaseNotifier {
    private static final int NOTIFY_ID = 341;
    private static final String CHANNEL_ID = "chat";

    private final Context appContext;
    private EaseNotificationInfoProvider infoProvider;
    private final Set<String> fromUsers = new HashSet<>();
    private int notificationNum;

    public EaseNotifier(Context appContext) {
        this.appContext = appContext;
    }

    public void setNotificationInfoProvider(EaseNotificationInfoProvider provider) {
        infoProvider = provider;
    }

    /**
     * When the settings allow it, posts one notification for the newest message; the info provider
     * gives its text, title, icon and the intent it opens (null or 0 for the defaults).
     */
    public synchronized void onNewMesg(List<EMMessage> messages) {
        EaseUI.EaseSettingsProvider settings = EaseUI.getInstance().getSettingsProvider();
        if (messages.isEmpty() || (settings != null && !settings.isMsgNotifyAllowed(null))) {
            return;
        }
        for (EMMessage message : messages) {
            fromUsers.add(message.getFrom());
            notificationNum++;
        }
        EMMessage message = messages.get(messages.size() - 1);
        String text = message.getFrom() + ": " + EaseCommonUtils.getMessageDigest(message, appContext);
        String title = appContext.getPackageManager().getApplicationLabel(appContext.getApplicationInfo()).toString();
        String summary = text;
        int icon = appContext.getApplicationInfo().icon;
        Intent intent = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
        if (infoProvider != null) {
            text = orDefault(infoProvider.getDisplayedText(message), text);
            title = orDefault(infoProvider.getTitle(message), title);
            summary = orDefault(infoProvider.getLatestText(message, fromUsers.size(), notificationNum), text);
            icon = infoProvider.getSmallIcon(message) != 0 ? infoProvider.getSmallIcon(message) : icon;
            intent = infoProvider.getLaunchIntent(message) != null ? infoProvider.getLaunchIntent(message) : intent;
        }
        NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "聊天消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Sound and vibration come only from the notification defaults here; EaseUI's notifier
        // plays the tone and vibrates itself.
        int defaults = 0;
        if (settings == null || settings.isMsgSoundAllowed(message)) {
            defaults |= Notification.DEFAULT_SOUND;
        }
        if (settings == null || settings.isMsgVibrateAllowed(message)) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        Notification notification = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setTicker(text)
                .setContentText(summary)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setDefaults(defaults)
                .setContentIntent(PendingIntent.getActivity(appContext, NOTIFY_ID, intent, flags))
                .build();
        manager.notify(NOTIFY_ID, notification);
    }

    private static String orDefault(String value, String defaultValue) {
        return value != null ? value : defaultValue;
    }

    public interface EaseNotificationInfoProvider {
        String getDisplayedText(EMMessage message);

        String getLatestText(EMMessage message, int fromUsersNum, int messageNum);

        String getTitle(EMMessage message);

        int getSmallIcon(EMMessage message);

        Intent getLaunchIntent(EMMessage message);
    }
}
