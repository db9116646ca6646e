/*
 * On each callback, sends the name and arguments to the bridge at once with the first flag set to
 * true. It then posts two ListenerTasks through postUiTask, with reportOnly false and true, each
 * posted with the matching boolean.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class NativeCallbackListener implements MessageListener {

    final WebViewBridge bridge;

    NativeCallbackListener(WebViewBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onCallback(String name, List<Object> args) {
        WebViewBridge.sendClick(bridge, name, true, false, args);
        WebViewBridge.postUiTask(bridge, new ListenerTask(this, name, false, args), false);
        WebViewBridge.postUiTask(bridge, new ListenerTask(this, name, true, args), true);
    }

}
