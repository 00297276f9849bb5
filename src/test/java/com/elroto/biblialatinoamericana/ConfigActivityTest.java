/*
 * Drives the reminder-time screen under Robolectric. It clicks the arrows and reads the six time
 * texts back, and it checks which screen each action starts. It also checks that a saved row
 * survives a reopen and that an upgrade clears it.
 */
package com.elroto.biblialatinoamericana;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.widget.TextView;

import com.elroto.biblialatinoamericana.config.SqliteVersion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConfigActivityTest {

    private static ConfigActivity open() {
        return Robolectric.buildActivity(ConfigActivity.class).setup().get();
    }

    private static String shown(Activity screen) {
        StringBuilder time = new StringBuilder();
        for (int id : new int[]{R.id.hh_text, R.id.mm_text, R.id.mer_text,
                R.id.hh_text_evening, R.id.mm_text_evening, R.id.mer_text_evening}) {
            time.append(((TextView) screen.findViewById(id)).getText()).append(' ');
        }
        return time.toString().trim();
    }

    private static void press(Activity screen, int id, int times) {
        for (int i = 0; i < times; i++) {
            screen.findViewById(id).performClick();
        }
    }

    private static String started(Activity screen) {
        // Each call takes the next started intent, so consecutive calls see successive starts.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void arrowsStepAndWrap() {
        ConfigActivity screen = open();
        // With no saved row, both times start at the defaults.
        assertEquals("07 00 AM 07 00 PM", shown(screen));
        // Trace: 7 up six times wraps to 1, and 00 down once gives 59. Evening 7 down seven times
        // runs 6, 5, 4, 3, 2, 1, 12, and sixty presses bring 00 back to 00.
        press(screen, R.id.hh_up, 6);
        press(screen, R.id.mm_bottom, 1);
        press(screen, R.id.mer_up, 1);
        press(screen, R.id.hh_bottom_evening, 7);
        press(screen, R.id.mm_up_evening, 60);
        assertEquals("01 59 PM 12 00 PM", shown(screen));
        // Eleven presses take 1 to 12, and one more press takes 59 up to 00 and 00 down to 59.
        press(screen, R.id.hh_up, 11);
        press(screen, R.id.mm_up, 1);
        press(screen, R.id.mer_bottom, 1);
        press(screen, R.id.hh_up_evening, 1);
        press(screen, R.id.mm_bottom_evening, 1);
        assertEquals("12 00 AM 01 59 PM", shown(screen));
    }

    @Test
    public void saveKeepsTheTimesAndInfoAndBackLeave() {
        ConfigActivity screen = open();
        press(screen, R.id.hh_up, 1);
        press(screen, R.id.mm_up_evening, 5);
        press(screen, R.id.save, 1);
        // Saving leaves through back() to the list screen.
        assertEquals(ListActivity.class.getName(), started(screen));
        assertTrue(screen.isFinishing());

        screen = open();
        // The reopened screen shows the saved row: 7 up once is 08, and the evening minute 00 up
        // five times is 05.
        assertEquals("08 00 AM 07 05 PM", shown(screen));
        press(screen, R.id.info, 1);
        assertEquals(InfoActivity.class.getName(), started(screen));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The back key goes through onBackPressed to the same list screen.
        assertEquals(ListActivity.class.getName(), started(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anUpgradeDropsTheSavedTimes() {
        ConfigActivity screen = open();
        press(screen, R.id.hh_up, 1);
        press(screen, R.id.save, 1);
        // Opening by the app's name at version 3 runs onUpgrade when the stored version is lower,
        // which drops and recreates config, so the row just saved is gone.
        SQLiteDatabase db = new SqliteVersion("biblialatinoamericana", 3).open(screen);
        assertEquals(0, db.rawQuery("SELECT * FROM config", null).getCount());
        db.close();
    }
}
