/*
 * Checks the launcher's choice of screen under Robolectric and the test hash it gives per ad
 * network.
 */
package com.elroto.biblialatinoamericana;

import android.content.Intent;

import com.nosotroshq.ads.AdsEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DispatcherActivityTest {

    private static String dispatch(Intent intent) {
        DispatcherActivity dispatcher =
                Robolectric.buildActivity(DispatcherActivity.class, intent).setup().get();
        // The dispatcher must finish itself after starting the chosen screen.
        assertEquals(true, dispatcher.isFinishing());
        return shadowOf(dispatcher).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstStartShowsSplashThenListUnlessAScreenIsNamed() {
        Intent launch = new Intent(Intent.ACTION_MAIN);
        // The first launch stores the version code and shows the splash, so a second launch goes
        // to the list.
        assertEquals(SplashActivity.class.getName(), dispatch(launch));
        assertEquals(ListActivity.class.getName(), dispatch(launch));
        assertEquals(ConfigActivity.class.getName(),
                dispatch(new Intent(launch).putExtra("activity", "CONFIG")));
        assertEquals(ListActivity.class.getName(),
                dispatch(new Intent(launch).putExtra("activity", "NOWHERE")));
    }

    @Test
    public void testHashIsGivenPerAdNetwork() {
        // The network name is passed as the enum constant's name and in lowercase, and each must
        // give its own network's value.
        DispatcherActivity dispatcher = new DispatcherActivity();
        assertEquals("YOUR_ADMOB_TEST_DEVICE_HASH",
                dispatcher.getTestHash(AdsEngine.Brand.ADMOB.name()));
        assertEquals("YOUR_FACEBOOK_TEST_DEVICE_HASH", dispatcher.getTestHash("facebook"));
    }
}
