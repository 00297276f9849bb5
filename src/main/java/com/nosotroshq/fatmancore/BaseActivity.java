package com.nosotroshq.fatmancore;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.nosotroshq.ads.AdsEngine;

import org.klez.maizdroide.db.VersionHandler;

/**
 * The settings that every screen of an app supplies to the core: its ids, its log, its ad and
 * analytics set-up and its database.
 */
public abstract class BaseActivity extends Activity {

    protected abstract int getVersionCode();

    public abstract String getAppId();

    public abstract String getLogLegend();

    public abstract boolean isLogEnabled();

    protected abstract String getTestHash(String net);

    protected abstract boolean isAdTest();

    protected abstract String getAnalyticsId();

    protected abstract boolean isAnalyticsEnabled();

    protected abstract String getSenderId();

    protected abstract VersionHandler getSqliteVersion();

    protected abstract Class<?> getInfoClass();

    /**
     * Writes to Android's log under getLogLegend(), and only when isLogEnabled().
     */
    public void log(String message) {
        if (isLogEnabled()) {
            Log.d(getLogLegend(), message);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        log("App " + getAppId() + ", version " + getVersionCode());
        if (isAnalyticsEnabled()) {
            log("Analytics " + getAnalyticsId());
        }
        log("Sender " + getSenderId());
        if (isAdTest()) {
            for (AdsEngine.Brand brand : AdsEngine.Brand.values()) {
                AdsEngine.addTestDevice(getTestHash(brand.name()));
            }
        }
    }
}
