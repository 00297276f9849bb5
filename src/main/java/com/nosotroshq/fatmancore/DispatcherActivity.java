package com.nosotroshq.fatmancore;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * The launcher: opens the app's database, picks the screen to show and starts it.
 */
public abstract class DispatcherActivity extends BaseActivity {

    public enum Activity { INTERNAL, SPLASH, CONFIG, LIST, INFO }

    public abstract Class getInternalClass();

    public abstract Class getSplashClass();

    public abstract Class getConfigClass();

    public abstract Class getListClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opening the database once creates or upgrades it.
        getSqliteVersion().open(this).close();
        Activity activity = pick();
        log("Dispatching to " + activity);
        startActivity(new Intent(this, getActivityClass(activity)));
        finish();
    }

    /**
     * The screen named by the intent's "activity" extra; else SPLASH on the first start or after
     * an update, which stores the new version code; else LIST.
     */
    private Activity pick() {
        String name = getIntent().getStringExtra("activity");
        for (Activity activity : Activity.values()) {
            if (activity.name().equals(name)) {
                return activity;
            }
        }
        SharedPreferences preferences = getSharedPreferences("dispatcher", MODE_PRIVATE);
        if (preferences.getInt("version_code", -1) != getVersionCode()) {
            preferences.edit().putInt("version_code", getVersionCode()).apply();
            return Activity.SPLASH;
        }
        return Activity.LIST;
    }

    private Class<?> getActivityClass(Activity activity) {
        switch (activity) {
            case INTERNAL:
                return getInternalClass();
            case SPLASH:
                return getSplashClass();
            case CONFIG:
                return getConfigClass();
            case INFO:
                return getInfoClass();
            default:
                return getListClass();
        }
    }
}
