package com.seltevel.ads.tutopulse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.seltevel.ads.models.AdModel;
import com.seltevel.ads.models.VastModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TutoPulseTrackerTest {

    private static AdModel ad(boolean enabled, String url, Integer schemaId, String schema) {
        // The tests expect "Türkiye" back unchanged, so the body's encoding must survive the trip.
        return new AdModel(new VastModel(11, 22, 3, "Türkiye", 44, enabled, url, schemaId, schema), 2, 320, 480);
    }

    private static JSONObject post(LoopbackReceiver receiver, AdModel ad) throws Exception {
        TutoPulseTracker tracker = new TutoPulseTracker(ad);
        tracker.setAssetType(TutoPulseTracker.ASSET_TYPE_VIDEO);
        // The tests expect x and y posted as tenths, cut toward zero: 12.37 gives 123, -0.19 gives
        // -1, 100 gives 1000.
        tracker.addClick(0, 12.37f, -0.19f);
        tracker.addClick(1500, 100f, 200f);
        tracker.sendEvent();
        // Takes the next body, so posts to one receiver are read back in the order sent.
        return new JSONObject(receiver.nextBody());
    }

    @Test
    public void sendEventPostsOneRecordOfAllClicks() throws Exception {
        try (LoopbackReceiver receiver = new LoopbackReceiver()) {
            JSONObject body = post(receiver, ad(true, receiver.url(), 7, null));

            JSONArray records = body.getJSONArray("records");
            assertEquals(1, records.length());
            JSONObject value = records.getJSONObject(0).getJSONObject("value");
            // The record time is set when sending, so only its sign is checked.
            assertTrue(value.getLong("t") > 0);
            assertEquals(11, value.getLong("mid"));
            assertEquals(22, value.getLong("aid"));
            assertEquals(3, value.getLong("p"));
            assertEquals("Türkiye", value.getString("c"));
            assertEquals(44, value.getLong("crid"));
            assertEquals(2, value.getLong("afid"));
            assertEquals("320x480", value.getString("as"));
            assertEquals("video", value.getString("at"));
            JSONArray clicks = value.getJSONObject("cl").getJSONArray("clicks");
            assertEquals(2, clicks.length());
            // A click time of 0 leaves out the "t" field, while 1500 is posted as is.
            assertFalse(clicks.getJSONObject(0).has("t"));
            assertEquals(123, clicks.getJSONObject(0).getInt("x"));
            assertEquals(-1, clicks.getJSONObject(0).getInt("y"));
            assertEquals(1500, clicks.getJSONObject(1).getLong("t"));
            assertEquals(1000, clicks.getJSONObject(1).getInt("x"));
            assertEquals(2000, clicks.getJSONObject(1).getInt("y"));
            assertEquals(7, body.getInt("value_schema_id"));
        }
    }

    @Test
    public void schemaIdGoesBeforeInlineSchema() throws Exception {
        try (LoopbackReceiver receiver = new LoopbackReceiver()) {
            JSONObject both = post(receiver, ad(true, receiver.url(), 7, "{\"type\":\"record\"}"));
            assertEquals(7, both.getInt("value_schema_id"));
            assertFalse(both.has("value_schema"));

            // With no id, the inline schema is posted as the same string.
            JSONObject inline = post(receiver, ad(true, receiver.url(), null, "{\"type\":\"record\"}"));
            assertEquals("{\"type\":\"record\"}", inline.getString("value_schema"));
            assertFalse(inline.has("value_schema_id"));
        }
    }

    private static void assertSendsNothing(TutoPulseTracker tracker, String reason) {
        ShadowLog.clear();
        tracker.sendEvent();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TutoAds");
        // Only the last "TutoAds" line is checked, so the guard's message must be logged last; an
        // empty log makes get throw.
        assertEquals(reason, logs.get(logs.size() - 1).msg);
    }

    @Test
    public void eachGuardSendsNothing() {
        // No request is made: every tracker below stops at a guard first.
        String url = "http://localhost:9/records";
        // Each tracker breaks one guard and meets the others, so the logged reason names that
        // guard alone.
        TutoPulseTracker noClicks = new TutoPulseTracker(ad(true, url, null, null));
        noClicks.setAssetType(TutoPulseTracker.ASSET_TYPE_IMAGE);
        assertSendsNothing(noClicks, "No clicks added, empty event");

        TutoPulseTracker noAssetType = new TutoPulseTracker(ad(true, url, null, null));
        noAssetType.addClick(1, 1f, 1f);
        assertSendsNothing(noAssetType, "Asset type is not set");

        TutoPulseTracker disabled = new TutoPulseTracker(ad(false, url, null, null));
        disabled.setAssetType(TutoPulseTracker.ASSET_TYPE_IMAGE);
        disabled.addClick(1, 1f, 1f);
        assertSendsNothing(disabled, "Monitoring disabled");

        TutoPulseTracker emptyUrl = new TutoPulseTracker(ad(true, "", null, null));
        emptyUrl.setAssetType(TutoPulseTracker.ASSET_TYPE_IMAGE);
        emptyUrl.addClick(1, 1f, 1f);
        assertSendsNothing(emptyUrl, "Tracking url is null or empty.");
    }
}
