/*
 * Supplies the app's values to the fatmancore DispatcherActivity it extends: the classes for the
 * internal, splash, config, list and info screens, plus version, app id, ad, analytics, log and
 * database settings that match ConfigActivity's. onCreate also starts crash reporting.
 */
package com.elroto.biblialatinoamericana;

import android.os.Bundle;

import com.elroto.biblialatinoamericana.config.SqliteVersion;
import com.crashlytics.android.Crashlytics;
import com.nosotroshq.ads.AdsEngine;

import io.fabric.sdk.android.Fabric;

import org.klez.maizdroide.db.VersionHandler;

public class DispatcherActivity extends com.nosotroshq.fatmancore.DispatcherActivity {

    @Override
    protected int getVersionCode() {
        return 8;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Crashlytics is registered only after super.onCreate returns, so anything thrown inside
        // the superclass setup happens before crash reporting starts.
        Fabric.with(this, new Crashlytics());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * These class hooks name the screens of this app that the superclass dispatches to.
     */
    @Override
    public Class getInternalClass() {
        return InternalActivity.class;
    }

    @Override
    public Class getSplashClass() {
        return SplashActivity.class;
    }

    @Override
    public Class getConfigClass() {
        return ConfigActivity.class;
    }

    @Override
    public Class getListClass() {
        return ListActivity.class;
    }

    @Override
    protected Class getInfoClass() {
        return InfoActivity.class;
    }

    @Override
    protected boolean isAdTest() {
        return false;
    }

    @Override
    protected String getAnalyticsId() {
        return "YOUR_ANALYTICS_ID";
    }

    @Override
    protected boolean isAnalyticsEnabled() {
        return true;
    }

    @Override
    protected String getSenderId() {
        return "YOUR_SENDER_ID";
    }

    @Override
    protected VersionHandler getSqliteVersion() {
        return new SqliteVersion("biblialatinoamericana", 2);
    }

    @Override
    public String getLogLegend() {
        return "AM-BIBLIA";
    }

    @Override
    public boolean isLogEnabled() {
        return false;
    }

    /**
     * Maps network names to hashes exactly as ConfigActivity.getTestHash does; unknown brands get
     * an empty string.
     */
    @Override
    protected String getTestHash(String net) {

        String hash;

        // Test device hash for each ad network
        switch (AdsEngine.Brand.fromString(net)) {
            case ADMOB:
                hash = "YOUR_ADMOB_TEST_DEVICE_HASH";
                break;
            case FACEBOOK:
                hash = "YOUR_FACEBOOK_TEST_DEVICE_HASH";
                break;
            default:
                hash = "";
        }
        return hash;
    }

    @Override
    public String getAppId() {
        return "15";
    }
}
