/*
 * Starts the app through its launcher under Robolectric and prints the reached screen's title and
 * visible texts. The dispatcher's first started intent is built as a real activity, and its view
 * tree is walked depth first to gather text.
 */
package com.elroto.biblialatinoamericana;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app from its launcher, with Robolectric as its host, and prints the screen reached
 * and the texts it shows. The system property "activity" names a screen to start at:
 * mvn -q test -Dtest=Start -Dactivity=CONFIG
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // When the property is set, it goes into the extra that pick() matches against screen
        // names.
        if (System.getProperty("activity") != null) {
            launch.putExtra("activity", System.getProperty("activity"));
        }
        DispatcherActivity dispatcher =
                Robolectric.buildActivity(DispatcherActivity.class, launch).setup().get();
        Intent started = shadowOf(dispatcher).getNextStartedActivity();
        Class<? extends Activity> screen;
        try {
            // The class is loaded by its name from the started intent, and asSubclass fails if it
            // isn't an Activity.
            screen = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Passing the started intent lets the screen read the same extras the dispatcher sent.
        Activity reached = Robolectric.buildActivity(screen, started).setup().get();
        StringBuilder texts = new StringBuilder();
        collect(reached.getWindow().getDecorView(), texts);
        System.out.println("Started " + screen.getSimpleName() + " \"" + reached.getTitle() + "\"");
        System.out.println("Shows:" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // Only shown TextViews are printed, so hidden ones are left out.
        if (view instanceof TextView && view.isShown()) {
            texts.append(' ').append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
