// Stand-in for a part of the ad-quality SDK (an ad service, not rebuilt): the gesture requests
// that the SDK's core calls on a click sender.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

abstract class ClickEventBase {

    public abstract void simulateTap(JSONObject jClickCfg, Object view, Object activity);

    public abstract void simulateDoubleTap(JSONObject jClickCfg, Object view, Object activity);

    public abstract void simulateLongPress(JSONObject jClickCfg, Object view, Object activity);

    public abstract void simulateSwipe(JSONObject jClickCfg, Object view, Object activity);

    public abstract void simulateFling(JSONObject jClickCfg, Object view, Object activity);

    public abstract void simulateTapAt(JSONObject jClickCfg, Object view, Object point, Object activity);

    public abstract void simulateLongPressAt(JSONObject jClickCfg, Object view, Object point, Object activity);

    public abstract void simulateSwipeAt(JSONObject jClickCfg, Object view, Object point, Object activity);

    public abstract void simulateTap(JSONObject jClickCfg, View view, Activity activity);

    public abstract void simulateDoubleTap(JSONObject jClickCfg, View view, Activity activity);

    public abstract void simulateLongPress(JSONObject jClickCfg, View view, Activity activity);

    public abstract void simulateSwipe(JSONObject jClickCfg, View view, Activity activity);

    public abstract void simulateFling(JSONObject jClickCfg, View view, Activity activity);

    public abstract void simulateTapAt(JSONObject jClickCfg, View view, Object point, Activity activity);

    public abstract void simulateLongPressAt(JSONObject jClickCfg, View view, Object point, Activity activity);

    public abstract void simulateSwipeAt(JSONObject jClickCfg, View view, Object point, Activity activity);
}
