/*
 * Collects clicks for one ad and, on sendEvent, posts them as one JSON record to the tracking
 * endpoint named in the ad's VAST model. Callers set the asset type and add clicks first.
 * sendEvent then checks its preconditions, builds the body with EventData on the calling thread,
 * and hands it to a new background thread for the HTTP POST. The click list is never cleared, so
 * each later sendEvent resends all earlier clicks as well.
 */
package com.seltevel.ads.tutopulse;

import com.seltevel.ads.models.AdModel;
import com.seltevel.utils.Logger;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TutoPulseTracker {

    /**
     * Intended values for setAssetType; sendEvent only rejects null or empty, so any other string
     * also passes.
     */
    public static final String ASSET_TYPE_IMAGE = "image";
    public static final String ASSET_TYPE_VIDEO = "video";

    private final AdModel adModel;
    private final ArrayList<ClickData> clicks = new ArrayList<>();
    private String assetType;

    public TutoPulseTracker(AdModel adModel) {
        this.adModel = adModel;
    }

    public void setAssetType(String value) {
        assetType = value;
    }

    public void addClick(long t, float x, float y) {
        this.clicks.add(new ClickData(t, x, y));
    }

    /**
     * Only logs and returns when there are no clicks, when the asset type is null or empty, or
     * when monitoring is off in the VAST model.
     */
    public void sendEvent() {
        if (clicks.size() == 0) {
            Logger.d("TutoAds", "No clicks added, empty event");
            return;
        }
        if (assetType == null || assetType.isEmpty()) {
            Logger.d("TutoAds", "Asset type is not set");
            return;
        }
        if (adModel.getVastModel().getMonitoringEnabled()) {
            String json = getJSON();
            post(adModel.getVastModel().getMonitoringTrackingEndpoint(), json);
        } else {
            Logger.d("TutoAds", "Monitoring disabled");
        }
    }

    /**
     * Builds {"records": [event]} plus at most one schema field. The schema ID wins when it is not
     * null, otherwise the schema string is used if it is non-empty, otherwise neither is added.
     */
    private String getJSON() {
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        array.put(new EventData(adModel, assetType, clicks).toJson());
        try {
            object.put("records", array);
            Integer schemaID = adModel.getVastModel().getMonitoringValueSchemaID();
            String schema = adModel.getVastModel().getMonitoringValueSchema();
            if (schemaID != null) {
                object.put("value_schema_id", schemaID);
            } else if (schema != null && !schema.isEmpty()) {
                object.put("value_schema", schema);
            }
        } catch (JSONException ignored) {
        }

        return object.toString();
    }

    /**
     * Returns at once, since each call starts its own thread; requests are therefore not ordered
     * relative to each other, and failures are only logged.
     */
    private void post(final String url, final String body) {
        Logger.d("TutoAds", "Tracking event: " + url + ", with body: " + body);
        if (url == null || url.isEmpty()) {
            Logger.d("TutoAds", "Tracking url is null or empty.");
            return;
        }
        // The body is already a finished string, so later changes to the click list cannot alter
        // this request.
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    URL httpUrl = new URL(url);
                    conn = (HttpURLConnection) httpUrl.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoInput(true);
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/json");

                    // try-with-resources closes the stream before the response code is read.
                    try (DataOutputStream wr = new DataOutputStream(conn.getOutputStream())) {
                        wr.write(body.getBytes(StandardCharsets.UTF_8));
                        wr.flush();
                    }

                    // Waits for the server's reply; only the status code is printed, and the
                    // response body is never read.
                    int responseCode = conn.getResponseCode();
                    System.out.println("Response Code: " + responseCode);
                } catch (MalformedURLException e) {
                    // Ignore error in tracking impact
                    Logger.d("TutoAds", "TutoPulseTracker:post:MalformedURLException with url: " + url);
                } catch (IOException e) {
                    // Ignore error in tracking impact
                    Logger.d("TutoAds", "TutoPulseTracker:post:IOException with url: " + url);
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Ignore error in tracking impact
                    Logger.d("TutoAds", "TutoPulseTracker:post:ArrayIndexOutOfBoundsException with url: " + url);
                } finally {
                    // Still null when creating the URL or opening the connection failed.
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });
        thread.setPriority(Thread.NORM_PRIORITY);
        thread.start();
    }
}
