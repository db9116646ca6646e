package com.seltevel.ads.tutopulse;

import com.seltevel.ads.models.AdModel;
import com.seltevel.ads.models.VastModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays the ad code: tracks two clicks on a 320x480 video ad and sends the event to a monitoring
 * endpoint of its own on loopback, then prints the body that arrived.
 * Run with: mvn -B test -Dtest=TutoPulseExample
 */
@RunWith(RobolectricTestRunner.class)
public class TutoPulseExample {

    @Test
    public void run() throws Exception {
        try (LoopbackReceiver receiver = new LoopbackReceiver()) {
            // Schema id 3 and no inline schema, so the body should carry value_schema_id only.
            VastModel vast = new VastModel(1001, 42, 1, "DE", 5005, true, receiver.url(), 3, null);
            TutoPulseTracker tracker = new TutoPulseTracker(new AdModel(vast, 2, 320, 480));
            // Without an asset type, sendEvent posts nothing.
            tracker.setAssetType(TutoPulseTracker.ASSET_TYPE_VIDEO);
            tracker.addClick(System.currentTimeMillis(), 160.5f, 240.25f);
            tracker.addClick(System.currentTimeMillis(), 10f, 470f);
            tracker.sendEvent();
            // Prints null if no body arrives within ten seconds.
            System.out.println("Monitoring endpoint received: " + receiver.nextBody());
        }
    }
}
