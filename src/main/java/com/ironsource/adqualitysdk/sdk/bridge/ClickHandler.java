package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.Collections;

final class ClickHandler extends BackgroundTask {

    private BridgeListener owner;
    private String url;
    private Activity activity;

    ClickHandler(BridgeListener owner, String url, Activity activity) {
        this.owner = owner;
        this.url = url;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The activity travels as the only element of an immutable list, and both boolean flags
        // sent with this click are always false.
        WebViewBridge.sendClick(owner.bridge, url, false, false, Collections.<Object>singletonList(activity));
    }

}
