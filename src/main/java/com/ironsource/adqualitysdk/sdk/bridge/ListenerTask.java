/*
 * A UI task that, when run, calls WebViewBridge.sendClick on its owning listener's bridge with the
 * stored name and arguments, passing false for the first flag and its own reportOnly value for the
 * second.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ListenerTask extends UiTask {

    private NativeCallbackListener owner;
    private String name;
    private boolean reportOnly;
    private List args;

    ListenerTask(NativeCallbackListener owner, String name, boolean reportOnly, List args) {
        this.owner = owner;
        this.name = name;
        this.reportOnly = reportOnly;
        this.args = args;
    }

    @Override
    public final void run() {
        WebViewBridge.sendClick(owner.bridge, name, false, reportOnly, args);
    }

}
