// Stand-in for a part of the ad-quality SDK (an ad service, not rebuilt): the native events that
// the SDK's core calls on a handler.
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

abstract class BaseHandler {

    public abstract void onMessage(JSONObject json, Object webView, Object activity);

    public abstract void onEvent(JSONObject json, Object webView, Object activity);

    public abstract void onEventWithExtra(JSONObject json, Object webView, Object extra, Object activity);

    public abstract void onRequest(JSONObject json, Object webView, Object activity);

    public abstract void onFailure(JSONObject json, Object webView, Object activity);

    public abstract void onFailureWithExtra(JSONObject json, Object webView, Object extra, Object activity);

    public abstract void onClose(JSONObject json, Object webView, Object activity);

    public abstract void onCloseWithExtra(JSONObject json, Object webView, Object extra, Object activity);
}
