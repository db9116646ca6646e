// Stand-in for a part of the ad-quality SDK (an ad service, not rebuilt).
package com.ironsource.adqualitysdk.sdk.bridge;

class BridgeListener {

    final WebViewBridge bridge;

    BridgeListener(WebViewBridge bridge) {
        this.bridge = bridge;
    }
}
