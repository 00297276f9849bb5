/*
 * Runs the reminder-time screen: onCreate loads the times from the config table, or the subclass
 * defaults when no row exists, and wires the arrows, save and info buttons to onClick. Each arrow
 * changes one in-memory field, and showTimes then rewrites the texts. Save writes every field as
 * the single row with _id 1 and leaves through back(), which the back key also uses.
 */
package com.nosotroshq.fatmancore;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * The reminder-time screen: a morning time and an evening time, which is always PM, kept in the
 * app database's config table.
 */
public abstract class ConfigActivity extends BaseActivity implements View.OnClickListener {

    /** The header's height in dp. */
    private static final int HEADER_DP = 56;

    /**
     * Morning hour is 1..12 once stepped by the arrows; meridian is AM or PM, while the evening
     * time has none of its own.
     */
    protected int hour;
    protected int minute;
    protected String meridian;
    protected int hourEvening;
    protected int minuteEvening;

    public abstract int getLayoutId();

    public abstract int getDefaultHour();

    public abstract int getDefaultMinute();

    public abstract String getDefaultMeridian();

    public abstract void styles();

    /**
     * Shows the loaded times in the screen's texts.
     */
    public abstract void restoreConfig();

    /**
     * The screen started, and this one finished, after a save or a back press.
     */
    public abstract Class getBackClass();

    public abstract String getActivityName();

    protected abstract int getSaveId();

    protected abstract int getInfoId();

    protected abstract int getMerBottomId();

    protected abstract int getMerUpId();

    protected abstract int getMMUpId();

    protected abstract int getMMBottomId();

    protected abstract int getMMUpEveningId();

    protected abstract int getMMBottomEveningId();

    protected abstract int getHHBottomId();

    protected abstract int getHHUpId();

    protected abstract int getHHBottomEveningId();

    protected abstract int getHHUpEveningId();

    protected abstract int getMerTextId();

    protected abstract int getMMTextId();

    protected abstract int getHHTextId();

    protected abstract int getMMEveningTextId();

    protected abstract int getHHEveningTextId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before styles and findViewById, and loadConfig must fill the
        // fields before restoreConfig shows them.
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        styles();
        loadConfig();
        restoreConfig();
        // Each of these twelve ids must exist in the layout, since findViewById's result is used
        // at once.
        for (int id : new int[]{getHHUpId(), getHHBottomId(), getMMUpId(), getMMBottomId(),
                getMerUpId(), getMerBottomId(), getHHUpEveningId(), getHHBottomEveningId(),
                getMMUpEveningId(), getMMBottomEveningId(), getSaveId(), getInfoId()}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    /**
     * Hours step through 1..12 and minutes through 0..59, wrapping; either meridian arrow switches
     * between AM and PM.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == getHHUpId()) {
            // Steps up with a wrap: 12 % 12 + 1 gives 1, and 5 gives 6.
            hour = hour % 12 + 1;
        } else if (id == getHHBottomId()) {
            // Adding 10 before the modulo steps down by one: 7 gives 17 % 12 + 1 = 6, and 1 gives
            // 12.
            hour = (hour + 10) % 12 + 1;
        } else if (id == getMMUpId()) {
            minute = (minute + 1) % 60;
        } else if (id == getMMBottomId()) {
            // Adding 59 steps down without a negative remainder: 0 gives 59.
            minute = (minute + 59) % 60;
        } else if (id == getMerUpId() || id == getMerBottomId()) {
            // Any value that isn't "AM", null included, becomes "AM".
            meridian = "AM".equals(meridian) ? "PM" : "AM";
        } else if (id == getHHUpEveningId()) {
            hourEvening = hourEvening % 12 + 1;
        } else if (id == getHHBottomEveningId()) {
            hourEvening = (hourEvening + 10) % 12 + 1;
        } else if (id == getMMUpEveningId()) {
            minuteEvening = (minuteEvening + 1) % 60;
        } else if (id == getMMBottomEveningId()) {
            minuteEvening = (minuteEvening + 59) % 60;
        } else if (id == getSaveId()) {
            saveConfig();
        } else if (id == getInfoId()) {
            startActivity(new Intent(this, getInfoClass()));
        }
        // Runs after every click, save and info included.
        showTimes();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Pads numbers to two digits, so 7 shows as 07; the evening meridian text isn't written here.
     */
    private void showTimes() {
        ((TextView) findViewById(getHHTextId())).setText(String.format("%02d", hour));
        ((TextView) findViewById(getMMTextId())).setText(String.format("%02d", minute));
        ((TextView) findViewById(getMerTextId())).setText(meridian);
        ((TextView) findViewById(getHHEveningTextId())).setText(String.format("%02d", hourEvening));
        ((TextView) findViewById(getMMEveningTextId())).setText(String.format("%02d", minuteEvening));
    }

    private void saveConfig() {
        SQLiteDatabase db = getSqliteVersion().open(this);
        // INSERT OR REPLACE on the fixed _id 1 keeps the table at one row, with each save
        // replacing the last.
        db.execSQL("INSERT OR REPLACE INTO config (_id, hour, minute, meridian, hour_evening, "
                + "minute_evening) VALUES (?, ?, ?, ?, ?, ?)",
                new Object[]{1, hour, minute, meridian, hourEvening, minuteEvening});
        db.close();
        log(getActivityName() + ": saved " + hour + ":" + minute + " " + meridian + ", "
                + hourEvening + ":" + minuteEvening + " PM");
        // A save also leaves the screen, as a back press does.
        back();
    }

    private void back() {
        startActivity(new Intent(this, getBackClass()));
        // Finishing keeps this screen from staying under the one it starts.
        finish();
    }

    /**
     * Reads the saved times; when none is saved, the defaults, the evening at the same hour and
     * minute as the morning.
     */
    private void loadConfig() {
        SQLiteDatabase db = getSqliteVersion().open(this);
        // Only the first row is read; the fixed _id in saveConfig keeps it the only one.
        Cursor cursor = db.rawQuery(
                "SELECT hour, minute, meridian, hour_evening, minute_evening FROM config", null);
        if (cursor.moveToFirst()) {
            hour = cursor.getInt(0);
            minute = cursor.getInt(1);
            meridian = cursor.getString(2);
            hourEvening = cursor.getInt(3);
            minuteEvening = cursor.getInt(4);
        } else {
            // With nothing saved, the evening time starts equal to the morning default.
            hour = hourEvening = getDefaultHour();
            minute = minuteEvening = getDefaultMinute();
            meridian = getDefaultMeridian();
        }
        cursor.close();
        db.close();
    }

    /**
     * Converts pixels to the scaled pixels that setTextSize takes.
     */
    protected float getSize(float px) {
        // For example, 48 px at a scaledDensity of 2 gives 24.
        return px / getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Pads a view by four dimen ids: left, top, right and bottom.
     */
    protected void setPaddings(View view, int left, int top, int right, int bottom) {
        view.setPadding(getResources().getDimensionPixelSize(left),
                getResources().getDimensionPixelSize(top),
                getResources().getDimensionPixelSize(right),
                getResources().getDimensionPixelSize(bottom));
    }

    /**
     * 56 dp at a density of 2 gives 112 px; the cast drops any fraction.
     */
    protected int getDpForHeader() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, HEADER_DP,
                getResources().getDisplayMetrics());
    }
}
