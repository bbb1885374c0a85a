/*
 * Starts the main screen with two SMS seeded in TelephonyTestProvider, lets pending work settle
 * and prints the title and the screen's visible text. It asserts nothing; the output is meant to
 * be read.
 */
package org.fossify.messages;

import android.app.Activity;

import org.fossify.messages.activities.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start command (README): opens the launcher screen on two sample SMS and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        TelephonyTestProvider sms = TelephonyTestProvider.install();
        sms.addSms(1, "+15550100", "See you at noon", 1000);
        sms.addSms(2, "+15550199", "The parcel has arrived", 2000);
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Settles first, so the printed text shows the screen after its pending work has run.
        Waits.settle();
        System.out.println("=== " + screen.getTitle() + " ===\n" + Waits.textOf(screen.getWindow().getDecorView()));
    }
}
