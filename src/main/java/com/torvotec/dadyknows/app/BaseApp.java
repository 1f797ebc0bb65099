/*
 * Holds process-wide state for the app: the application context, a static token string and a list
 * of open activities that screens register and remove. On startup it stores the context, turns
 * logging off, then sets up chat, crash reporting and the Fresco image pipeline, which reuses the
 * shared OkHttp client. Closing the last tracked activity finishes everything, notifies the
 * analytics SDK and ends the process.
 */
package com.torvotec.dadyknows.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.torvotec.dadyknows.R;
import com.umeng.analytics.MobclickAgent;
import com.torvotec.dadyknows.net.OkHttpClientManager;
import com.torvotec.dadyknows.util.Logger;
import com.torvotec.dadyknows.widget.talk.ChatHelper;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp.OkHttpImagePipelineConfigFactory;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.LinkedList;

public class BaseApp extends Application {
    private static LinkedList<Activity> activityStack = new LinkedList<Activity>();
    private static Context appContext;
    public static String userToken = "";

    public static Context getAppContext() {
        return appContext;
    }

    public static void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public static void finishAllActivities() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }

    /**
     * Removing the final tracked activity also calls exitApp, so the process ends as soon as the
     * list empties here.
     */
    public static void finishActivity(Activity activity) {
        activityStack.remove(activity);
        activity.finish();
        if (activityStack.isEmpty()) {
            exitApp();
        }
    }

    public static void exitApp() {
        finishAllActivities();
        MobclickAgent.onKillProcess(appContext);
        System.exit(0);
    }

    public static int getThemeColor() {
        return appContext.getResources().getColor(R.color.colorPrimary);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before anything else, since getAppContext and getThemeColor return or use this
        // field.
        appContext = this;
        Logger.setEnabled(false);

        ChatHelper.getInstance().init(appContext);
        
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        Fresco.initialize(this, OkHttpImagePipelineConfigFactory.newBuilder(this, OkHttpClientManager.getInstance().getHttpClient()).build());
    }
}
