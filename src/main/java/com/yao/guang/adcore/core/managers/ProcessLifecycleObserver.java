/*
 * Tracks whether the app is in the foreground by counting activities between onStart and onStop.
 * AdSdk.init registers one instance on the Application; the count is static, so isForeground
 * answers for the whole process, and every other lifecycle callback is left empty.
 */
package com.yao.guang.adcore.core.managers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the app's started activities; AdSdk registers it on the Application.
 */
public class ProcessLifecycleObserver implements Application.ActivityLifecycleCallbacks {

    /**
     * Rises on each start and falls on each stop; when one activity opens another it can briefly
     * reach 2, since the new one starts before the old one stops.
     */
    private static volatile int startedActivities;

    /** True while one of the app's activities is started. */
    public static boolean isForeground() {
        return startedActivities > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
