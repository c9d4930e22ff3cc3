/*
 * The start under Robolectric (the host's part, not the app): run by Start. The Application of the
 * manifest is created first; then the launcher activity, the welcome screen's logo and fade, and
 * the screen it routes to, whose visible texts are printed.
 */
package com.dorbelix.stub.host;

import android.app.Activity;

import com.dorbelix.stub.band.StandInBand;
import com.dorbelix.stub.media.MediaDecoders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvHost.TV_QUALIFIERS)
public class StartRun {

    @Test
    public void start() {
        MediaDecoders.install();
        StandInBand.install(RuntimeEnvironment.getApplication());   // the band is in range
        String data = System.getProperty("start.data");
        Activity screen = TvHost.launch(TvHost.launcherIntent(data == null || data.isEmpty() ? null : data));
        System.out.println("[start] application: " + screen.getApplication().getClass().getName());
        System.out.println("[start] launched: " + screen.getClass().getName());
        // The welcome screen shows its logo for 2 s, fades it, checks the version, then routes.
        for (int hop = 0; hop < 2; hop++) {
            Activity next = TvHost.follow(screen, 8000);
            if (next == null) break;
            screen = next;
        }
        System.out.println("[start] screen: " + screen.getClass().getName());
        for (String text : TvHost.visibleTexts(screen)) {
            System.out.println("[start]   " + text);
        }
    }
}
