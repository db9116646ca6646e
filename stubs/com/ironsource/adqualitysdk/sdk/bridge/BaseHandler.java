// Stand-in for a part of the ad-quality SDK (an ad service, not rebuilt): the native events that
// the SDK's core calls on a handler.
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

abstract class BaseHandler {

    public abstract void onMessage(JSONObject json, Object extra1, Object extra2);

    public abstract void onEvent(JSONObject json, Object extra1, Object extra2);

    public abstract void onEventWithExtra(JSONObject json, Object extra1, Object extra2, Object extra3);

    public abstract void onRequest(JSONObject json, Object extra1, Object extra2);

    public abstract void onFailure(JSONObject json, Object extra1, Object extra2);

    public abstract void onFailureWithExtra(JSONObject json, Object extra1, Object extra2, Object extra3);

    public abstract void onClose(JSONObject json, Object extra1, Object extra2);

    public abstract void onCloseWithExtra(JSONObject json, Object extra1, Object extra2, Object extra3);
}
