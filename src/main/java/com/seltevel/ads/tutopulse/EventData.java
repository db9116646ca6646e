/*
 * Captures an ad's monitoring fields and its collected clicks as one JSON record. The constructor
 * copies every field out of the ad model at once. toJson then nests the clicks' JSON under "cl".
 */
package com.seltevel.ads.tutopulse;

import com.seltevel.ads.models.AdModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventData {
    private final long timestamp;
    private final long monitoringId;
    private final long appId;
    private final long platformId;
    private final String countryCode;
    private final long creativeId;
    private final long adFormatId;
    private final String size;
    private final String assetType;
    /**
     * Stored by reference, not copied, so clicks added to the same list after construction still
     * appear in toJson.
     */
    private final ArrayList<ClickData> clicks;

    public EventData(AdModel adModel, String assetType,
                     ArrayList<ClickData> clicks) {
        // Every call below reads the VAST model, so a model without one fails here with a
        // NullPointerException.
        // The timestamp is taken when the event is built, not when the clicks happened.
        this.timestamp = System.currentTimeMillis();
        this.monitoringId = adModel.getVastModel().getMonitoringId();
        this.appId = adModel.getVastModel().getInfoAppId();
        this.platformId = adModel.getVastModel().getMonitoringPlatformId();
        this.countryCode = adModel.getVastModel().getInfoCountry();
        this.creativeId = adModel.getVastModel().getMonitoringCreativeId();
        this.adFormatId = adModel.adType();
        // Built as width, "x", height, e.g. a width of 320 and a height of 480 give "320x480".
        this.size = adModel.getVideoWidth() + "x" + adModel.getVideoHeight();
        this.assetType = assetType;
        this.clicks = clicks;
    }

    /**
     * Returns {"value": {...}} with short keys, or null if any put throws JSONException.
     */
    public JSONObject toJson() {
        try {
            JSONObject object = new JSONObject();
            JSONObject value = new JSONObject();
            value.put("t", timestamp);
            value.put("mid", monitoringId);
            value.put("aid", appId);
            value.put("p", platformId);
            value.put("c", countryCode);
            value.put("crid", creativeId);
            value.put("afid", adFormatId);
            value.put("as", size);
            value.put("at", assetType);
            value.put("cl", getClicksJson());
            object.put("value", value);
            return object;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Wraps the array in an object, giving "cl": {"clicks": [...]}. An empty list yields an empty
     * array, and a null list throws at the loop.
     */
    private JSONObject getClicksJson() {
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        for (ClickData click : clicks) {
            array.put(click.toJson());
        }
        try {
            object.put("clicks", array);
        } catch (JSONException ignored) {
        }
        return object;
    }
}
