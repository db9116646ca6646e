// Stand-in for a part of the ad-quality SDK (an ad service, not rebuilt): it hands each scheduled
// callback to its MessageListener.
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

class CallbackScheduler {

    private final MessageListener listener;

    CallbackScheduler(MessageListener listener) {
        this.listener = listener;
    }

    static void deliverCallback(CallbackScheduler scheduler, String name, List<Object> args) {
        scheduler.listener.onCallback(name, args);
    }
}
