/*
 * Sets up a settings screen for a morning and an evening reminder time by overriding the hooks of
 * the fatmancore ConfigActivity it extends. It supplies a layout, a default time, app, version,
 * ad, analytics and database settings, and the resource ids of the hour, minute and meridian views
 * and their up and down arrow buttons. restoreConfig copies the inherited time fields into those
 * text views. styles applies fonts, text sizes and paddings through private helpers that each look
 * up views by id, so the layout from getLayoutId must hold every id used here or findViewById
 * returns null and the next call on that view throws NullPointerException.
 */
package com.elroto.biblialatinoamericana;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elroto.biblialatinoamericana.config.SqliteVersion;
import com.nosotroshq.ads.AdsEngine;

import org.klez.maizdroide.db.VersionHandler;

public class ConfigActivity extends com.nosotroshq.fatmancore.ConfigActivity {

    /**
     * The config layout is the source of every view id looked up in restoreConfig and the style
     * helpers.
     */
    @Override
    public int getLayoutId() {
        return R.layout.config;
    }

    /**
     * The default hour and minute combine with getDefaultMeridian to give the default reminder
     * time.
     */
    @Override
    public int getDefaultHour() {
        return 7;
    }

    @Override
    public int getDefaultMinute() {
        return 0;
    }

    /**
     * The default meridian is AM, so the default reminder is 7:00 in the morning. restoreConfig
     * calls meridian.toString(), so it must not be null.
     */
    @Override
    public String getDefaultMeridian() {
        return "AM";
    }

    /**
     * Returns 8, the same version code DispatcherActivity returns.
     */
    @Override
    protected int getVersionCode() {
        return 8;
    }


    /**
     * Only delegates to the superclass; no screen setup of its own happens here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The same app id "15" is returned by DispatcherActivity.
     */
    @Override
    public String getAppId() {
        return "15";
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
     * AdsEngine.Brand.fromString turns the network name into a brand. ADMOB and FACEBOOK each get
     * their own hash, and every other brand reaches default and gets an empty string.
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

    /**
     * Ad test mode is off here, as it is in DispatcherActivity.
     */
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

    /**
     * Builds a new SqliteVersion on each call, with the same name and number that
     * DispatcherActivity passes.
     */
    @Override
    protected VersionHandler getSqliteVersion() {
        return new SqliteVersion("biblialatinoamericana", 2);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The ids from here to getHHUpEveningId are hook values for the superclass. The meridian has
     * one up and one down id, while the hour and minute each have separate morning and evening
     * pairs.
     */
    @Override
    protected int getSaveId() {
        return R.id.save;
    }


    @Override
    protected Class<?> getInfoClass() {
        return InfoActivity.class;
    }

    @Override
    protected int getInfoId() {
        return R.id.info;
    }

    @Override
    protected int getMerBottomId() {
        return R.id.mer_bottom;
    }

    @Override
    protected int getMerUpId() {
        return R.id.mer_up;
    }

    /**
     * The morning minute arrows use mm_up and mm_bottom; the evening row has its own pair below.
     */
    @Override
    protected int getMMUpId() {
        return R.id.mm_up;
    }

    @Override
    protected int getMMBottomId() {
        return R.id.mm_bottom;
    }

    @Override
    protected int getMMUpEveningId() {
        return R.id.mm_up_evening;
    }

    @Override
    protected int getMMBottomEveningId() {
        return R.id.mm_bottom_evening;
    }

    /**
     * The hour arrows mirror the minute ones: a morning pair and an evening pair.
     */
    @Override
    protected int getHHBottomId() {
        return R.id.hh_bottom;
    }

    @Override
    protected int getHHUpId() {
        return R.id.hh_up;
    }

    @Override
    protected int getHHBottomEveningId() {
        return R.id.hh_bottom_evening;
    }

    @Override
    protected int getHHUpEveningId() {
        return R.id.hh_up_evening;
    }

    /**
     * Writes the morning hour, minute and meridian and the evening hour and minute.
     * %02d pads to two digits: hour 7 shows "07" and minute 0 shows "00".
     */
    @Override
    public void restoreConfig() {
        // Each view found here must exist in R.layout.config; a missing id makes findViewById
        // return null and setText throw.
        TextView hh = findViewById(R.id.hh_text);
        TextView mm = findViewById(R.id.mm_text);
        TextView mer = findViewById(R.id.mer_text);
        hh.setText(String.format("%02d", hour));
        mm.setText(String.format("%02d", minute));
        mer.setText(meridian.toString());
        ((TextView) findViewById(R.id.hh_text_evening)).setText(String.format("%02d", hourEvening));
        ((TextView) findViewById(R.id.mm_text_evening)).setText(String.format("%02d", minuteEvening));
    }

    /**
     * These text ids are the same ids that restoreConfig passes to findViewById, so a renamed view
     * has to change in both places.
     */
    @Override
    protected int getMerTextId() {
        return R.id.mer_text;
    }

    @Override
    protected int getMMTextId() {
        return R.id.mm_text;
    }

    @Override
    protected int getHHTextId() {
        return R.id.hh_text;
    }

    @Override
    protected int getMMEveningTextId() {
        return R.id.mm_text_evening;
    }

    @Override
    protected int getHHEveningTextId() {
        return R.id.hh_text_evening;
    }

    /**
     * The screen named as the back destination is ListActivity.
     */
    @Override
    public Class getBackClass() {
        return ListActivity.class;
    }

    /**
     * Each helper styles a different set of views, so the order of these five calls does not
     * change the result.
     */
    @Override
    public void styles() {
        headerStyle();
        timeTitleStyle();
        timerStyle();
        textStyle();
        buttonStyle();
    }

    /**
     * Only this helper loads the regular-weight font; every other style step uses the bold file.
     */
    private void textStyle() {
        // Each helper calls createFromAsset itself, so the font is loaded once per helper call
        // rather than shared.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/AmericanTypeWriter_rg.ttf");
        TextView text = findViewById(R.id.hour_text);
        text.setTypeface(font);
        // getDimension yields the resource value in pixels as a float, which getSize maps before
        // it reaches setTextSize.
        text.setTextSize(getSize(getResources().getDimension(R.dimen.cfg_time_text_ts)));
        // Padding ids are passed in the order pl, pt, pr, pb here and in every other setPaddings
        // call in this class.
        setPaddings(text,
                R.dimen.cfg_time_text_pl,
                R.dimen.cfg_time_text_pt,
                R.dimen.cfg_time_text_pr,
                R.dimen.cfg_time_text_pb);
    }

    /**
     * Styles only the save button, the same view whose id getSaveId returns.
     */
    private void buttonStyle() {
        Typeface buttonFont = Typeface.createFromAsset(getAssets(), "fonts/AmericanTypeWriter_bd.ttf");
        Button button = findViewById(R.id.save);
        button.setTypeface(buttonFont);
        // setHeight takes an int, so the float from getSize is cast and its fraction dropped: 48.7
        // becomes 48.
        button.setHeight((int) getSize(getResources().getDimension(R.dimen.button_hh)));
        button.setTextSize(getSize(getResources().getDimension(R.dimen.button_ts)));
        setPaddings(button,
                R.dimen.button_pl,
                R.dimen.button_pt,
                R.dimen.button_pr,
                R.dimen.button_pb);
    }

    /**
     * The morning and evening titles share one font, one text size and the same four paddings.
     */
    private void timeTitleStyle() {
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/AmericanTypeWriter_bd.ttf");
        TextView title = findViewById(R.id.notif_title);
        title.setTypeface(font);
        title.setTextSize(getSize(getResources().getDimension(R.dimen.cfg_title_ts)));
        setPaddings(title,
                R.dimen.cfg_title_pl,
                R.dimen.cfg_title_pt,
                R.dimen.cfg_title_pr,
                R.dimen.cfg_title_pb);
        TextView titleEvening = findViewById(R.id.notif_title_evening);
        titleEvening.setTypeface(font);
        titleEvening.setTextSize(getSize(getResources().getDimension(R.dimen.cfg_title_ts)));
        setPaddings(titleEvening,
                R.dimen.cfg_title_pl,
                R.dimen.cfg_title_pt,
                R.dimen.cfg_title_pr,
                R.dimen.cfg_title_pb);
    }

    /**
     * Runs five helpers, each styling a part of the time widget in both the morning and the
     * evening rows.
     */
    private void timerStyle() {
        hourStyle();
        sepStyle();
        minuteStyle();
        blankStyle();
        meridianStyle();
    }

    /**
     * Styles the morning meridian text and its two arrows, then the evening meridian text, which
     * gets no arrow paddings here.
     */
    private void meridianStyle() {
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/AmericanTypeWriter_bd.ttf");
        TextView text = findViewById(R.id.mer_text);
        text.setTypeface(font);
        text.setTextSize(getSize(getResources().getDimension(R.dimen.cfg_time_widget_ts)));
        setPaddings(text,
                R.dimen.cfg_time_widget_pl,
                R.dimen.cfg_time_widget_pt,
                R.dimen.cfg_time_widget_pr,
                R.dimen.cfg_time_widget_pb);
        // Up arrows take the top-arrow paddings and down arrows the bottom-arrow paddings, the
        // same split used for hours and minutes.
        ImageButton t = findViewById(R.id.mer_up);
        ImageButton b = findViewById(R.id.mer_bottom);
        setPaddings(t,
                R.dimen.cfg_time_top_arrows_pl,
                R.dimen.cfg_time_top_arrows_pt,
                R.dimen.cfg_time_top_arrows_pr,
                R.dimen.cfg_time_top_arrows_pb);
        setPaddings(b,
                R.dimen.cfg_time_bottom_arrows_pl,
                R.dimen.cfg_time_bottom_arrows_pt,
                R.dimen.cfg_time_bottom_arrows_pr,
                R.dimen.cfg_time_bottom_arrows_pb);
        TextView textEvening = findViewById(R.id.mer_text_evening);
        textEvening.setTypeface(font);
        textEvening.setTextSize(getSize(getResources().getDimension(R.dimen.cfg_time_widget_ts)));
        setPaddings(textEvening,
                R.dimen.cfg_time_widget_pl,
                R.dimen.cfg_time_widget_pt,
                R.dimen.cfg_time_widget_pr,
                R.dimen.cfg_time_widget_pb);
    }

    /**
     * The blank view gets the same font, size and paddings as the digits so it lines up with them.
     */
    private void blankStyle() {
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/AmericanTypeWriter_bd.ttf");
        TextView text = findViewById(R.id.blank);
        text.setTypeface(font);
        text.setTextSize(getSize(getResources().getDimension(R.dimen.cfg_time_widget_ts)));
        setPaddings(text,
                R.dimen.cfg_time_widget_pl,
                R.dimen.cfg_time_widget_pt,
                R.dimen.cfg_time_widget_pr,
                R.dimen.cfg_time_widget_pb);
        TextView textEvening = findViewById(R.id.blank_evening);
        textEvening.setTypeface(font);
        textEvening.setTextSize(getSize(getResources().getDimension(R.dimen.cfg_time_widget_ts)));
        setPaddings(textEvening,
                R.dimen.cfg_time_widget_pl,
                R.dimen.cfg_time_widget_pt,
                R.dimen.cfg_time_widget_pr,
                R.dimen.cfg_time_widget_pb);
    }

    /**
     * Styles the minute text and arrows for the morning row, then repeats each step for the
     * evening row.
     */
    private void minuteStyle() {
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/AmericanTypeWriter_bd.ttf");
        TextView text = findViewById(R.id.mm_text);
        text.setTypeface(font);
        text.setTextSize(getSize(getResources().getDimension(R.dimen.cfg_time_widget_ts)));
        setPaddings(text,
                R.dimen.cfg_time_widget_pl,
                R.dimen.cfg_time_widget_pt,
                R.dimen.cfg_time_widget_pr,
                R.dimen.cfg_time_widget_pb);
        ImageButton t = findViewById(R.id.mm_up);
        ImageButton b = findViewById(R.id.mm_bottom);
        setPaddings(t,
                R.dimen.cfg_time_top_arrows_pl,
                R.dimen.cfg_time_top_arrows_pt,
                R.dimen.cfg_time_top_arrows_pr,
                R.dimen.cfg_time_top_arrows_pb);
        setPaddings(b,
                R.dimen.cfg_time_bottom_arrows_pl,
                R.dimen.cfg_time_bottom_arrows_pt,
                R.dimen.cfg_time_bottom_arrows_pr,
                R.dimen.cfg_time_bottom_arrows_pb);
        TextView textEvening = findViewById(R.id.mm_text_evening);
        textEvening.setTypeface(font);
        textEvening.setTextSize(getSize(getResources().getDimension(R.dimen.cfg_time_widget_ts)));
        setPaddings(textEvening,
                R.dimen.cfg_time_widget_pl,
                R.dimen.cfg_time_widget_pt,
                R.dimen.cfg_time_widget_pr,
                R.dimen.cfg_time_widget_pb);
        // The evening arrows use the same top and bottom padding dimensions as the morning pair.
        ImageButton tEvening = findViewById(R.id.mm_up_evening);
        ImageButton bEvening = findViewById(R.id.mm_bottom_evening);
        setPaddings(tEvening,
                R.dimen.cfg_time_top_arrows_pl,
                R.dimen.cfg_time_top_arrows_pt,
                R.dimen.cfg_time_top_arrows_pr,
                R.dimen.cfg_time_top_arrows_pb);
        setPaddings(bEvening,
                R.dimen.cfg_time_bottom_arrows_pl,
                R.dimen.cfg_time_bottom_arrows_pt,
                R.dimen.cfg_time_bottom_arrows_pr,
                R.dimen.cfg_time_bottom_arrows_pb);
    }

    /**
     * The separator uses the widget text size, so it matches the hour and minute digits next to
     * it.
     */
    private void sepStyle() {
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/AmericanTypeWriter_bd.ttf");
        TextView text = findViewById(R.id.separator);
        text.setTypeface(font);
        text.setTextSize(getSize(getResources().getDimension(R.dimen.cfg_time_widget_ts)));
        setPaddings(text,
                R.dimen.cfg_time_widget_pl,
                R.dimen.cfg_time_widget_pt,
                R.dimen.cfg_time_widget_pr,
                R.dimen.cfg_time_widget_pb);
        TextView textEvening = findViewById(R.id.separator_evening);
        textEvening.setTypeface(font);
        textEvening.setTextSize(getSize(getResources().getDimension(R.dimen.cfg_time_widget_ts)));
        setPaddings(textEvening,
                R.dimen.cfg_time_widget_pl,
                R.dimen.cfg_time_widget_pt,
                R.dimen.cfg_time_widget_pr,
                R.dimen.cfg_time_widget_pb);
    }

    /**
     * Mirrors minuteStyle with the hour ids: the text first, then the up and down arrows, for the
     * morning and the evening rows.
     */
    private void hourStyle() {
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/AmericanTypeWriter_bd.ttf");
        TextView text = findViewById(R.id.hh_text);
        text.setTypeface(font);
        text.setTextSize(getSize(getResources().getDimension(R.dimen.cfg_time_widget_ts)));
        setPaddings(text,
                R.dimen.cfg_time_widget_pl,
                R.dimen.cfg_time_widget_pt,
                R.dimen.cfg_time_widget_pr,
                R.dimen.cfg_time_widget_pb);
        ImageButton t = findViewById(R.id.hh_up);
        ImageButton b = findViewById(R.id.hh_bottom);
        setPaddings(t,
                R.dimen.cfg_time_top_arrows_pl,
                R.dimen.cfg_time_top_arrows_pt,
                R.dimen.cfg_time_top_arrows_pr,
                R.dimen.cfg_time_top_arrows_pb);
        setPaddings(b,
                R.dimen.cfg_time_bottom_arrows_pl,
                R.dimen.cfg_time_bottom_arrows_pt,
                R.dimen.cfg_time_bottom_arrows_pr,
                R.dimen.cfg_time_bottom_arrows_pb);
        TextView textEvening = findViewById(R.id.hh_text_evening);
        textEvening.setTypeface(font);
        textEvening.setTextSize(getSize(getResources().getDimension(R.dimen.cfg_time_widget_ts)));
        setPaddings(textEvening,
                R.dimen.cfg_time_widget_pl,
                R.dimen.cfg_time_widget_pt,
                R.dimen.cfg_time_widget_pr,
                R.dimen.cfg_time_widget_pb);
        ImageButton tEvening = findViewById(R.id.hh_up_evening);
        ImageButton bEvening = findViewById(R.id.hh_bottom_evening);
        setPaddings(tEvening,
                R.dimen.cfg_time_top_arrows_pl,
                R.dimen.cfg_time_top_arrows_pt,
                R.dimen.cfg_time_top_arrows_pr,
                R.dimen.cfg_time_top_arrows_pb);
        setPaddings(bEvening,
                R.dimen.cfg_time_bottom_arrows_pl,
                R.dimen.cfg_time_bottom_arrows_pt,
                R.dimen.cfg_time_bottom_arrows_pr,
                R.dimen.cfg_time_bottom_arrows_pb);

    }

    /**
     * Unlike the other style helpers this one is protected, so a subclass can override it.
     */
    protected void headerStyle() {
        Typeface headerFont = Typeface.createFromAsset(getAssets(), "fonts/AmericanTypeWriter_bd.ttf");
        LinearLayout ll = findViewById(R.id.header);
        // The cast assumes the header's parent is a RelativeLayout; any other parent makes it
        // throw ClassCastException.
        RelativeLayout.LayoutParams hparams = (RelativeLayout.LayoutParams) ll.getLayoutParams();
        hparams.height = getDpForHeader();
        // Setting the params back applies the changed height; only editing the height field would
        // not ask for a new layout.
        ll.setLayoutParams(hparams);
        TextView title = findViewById(R.id.contents_title);
        title.setTypeface(headerFont);
        title.setTextSize(getSize(getResources().getDimension(R.dimen.cfg_header_title)));
        setPaddings(title,
                R.dimen.contents_title_pl,
                R.dimen.contents_title_pt,
                R.dimen.contents_title_pr,
                R.dimen.contents_title_pb);

    }

    /**
     * Names this screen with the string of the CONFIG constant from the fatmancore dispatcher.
     */
    @Override
    public String getActivityName() {
        return com.nosotroshq.fatmancore.DispatcherActivity.Activity.CONFIG.toString();
    }
}
