// Stand-in for a part of the ad-quality SDK (an ad service, not rebuilt): the bridge keeps each
// message that the bridge pieces hand it, so that the example and tests can read it, and runs UI
// tasks on the main Looper.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

class WebViewBridge {

    final List<Message> messages = new ArrayList<>();

    static void sendClick(WebViewBridge bridge, String name, boolean first, boolean second, List<Object> args) {
        bridge.messages.add(new Message(name, first, second, args));
    }

    // The stand-in posts every task the same way, whatever the flag.
    static void postUiTask(WebViewBridge bridge, UiTask task, boolean flag) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    static final class Message {
        final String name;
        final boolean first;
        final boolean second;
        final List<Object> args;

        Message(String name, boolean first, boolean second, List<Object> args) {
            this.name = name;
            this.first = first;
            this.second = second;
            this.args = args;
        }
    }
}
