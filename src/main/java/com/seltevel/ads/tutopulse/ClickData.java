/*
 * Holds one click's time and position and turns it into a small JSON object, with the coordinates
 * scaled to integer tenths.
 */
package com.seltevel.ads.tutopulse;

import com.seltevel.utils.Logger;

import org.json.JSONObject;

public class ClickData {
    private final long t;
    private final float x;
    private final float y;

    public ClickData(long t, float x, float y) {
        this.t = t;
        this.x = x;
        this.y = y;
    }

    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            // A zero time is left out, so that click serializes with only "x" and "y".
            if (t != 0)
                obj.put("t", t);
            obj.put("x", formatDouble(x));
            obj.put("y", formatDouble(y));
        } catch (Exception e) {
            Logger.d("ClickData", e.getMessage());
        }
        return obj;
    }

    /**
     * Multiplies by ten and truncates toward zero, e.g. 12.37 gives 123 and -0.05 gives 0.
     */
    public static int formatDouble(float value) {
        return (int)(value * 10);
    }
}
