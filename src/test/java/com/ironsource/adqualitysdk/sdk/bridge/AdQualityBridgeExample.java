package com.ironsource.adqualitysdk.sdk.bridge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Point;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Does the SDK core's part: makes the bridge and each piece, calls every entry point, runs the
 * tasks, and prints the flags and arguments of each message that reached the bridge (the message
 * names are hidden and not printed).
 * Run with: mvn -B test -Dtest=AdQualityBridgeExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdQualityBridgeExample {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        View view = new View(activity);
        Point point = new Point(120, 340);
        // Any JSON will do; the test expects the bridge to get it unchanged as the first argument.
        JSONObject config = new JSONObject().put("gesture", "tap").put("durationMs", 50);
        WebViewBridge bridge = new WebViewBridge();

        // Built with false, while AdQualityBridgeTest passes true and expects flags (true, false)
        // on every message.
        NativeCallHandler handler = new NativeCallHandler(bridge, false);
        handler.onMessage(config, webView, activity);
        handler.onEvent(config, webView, activity);
        handler.onEventWithExtra(config, webView, "extra", activity);
        handler.onRequest(config, webView, activity);
        handler.onFailure(config, webView, activity);
        handler.onFailureWithExtra(config, webView, "extra", activity);
        handler.onClose(config, webView, activity);
        handler.onCloseWithExtra(config, webView, "extra", activity);

        ViewClickSender sender = new ViewClickSender(bridge, true);
        // The casts pick the Object overloads; the calls after the Object ones use the View
        // overloads of the same eight gestures.
        sender.simulateTap(config, (Object) view, (Object) activity);
        sender.simulateDoubleTap(config, (Object) view, (Object) activity);
        sender.simulateLongPress(config, (Object) view, (Object) activity);
        sender.simulateSwipe(config, (Object) view, (Object) activity);
        sender.simulateFling(config, (Object) view, (Object) activity);
        sender.simulateTapAt(config, (Object) view, point, (Object) activity);
        sender.simulateLongPressAt(config, (Object) view, point, (Object) activity);
        sender.simulateSwipeAt(config, (Object) view, point, (Object) activity);
        sender.simulateTap(config, view, activity);
        sender.simulateDoubleTap(config, view, activity);
        sender.simulateLongPress(config, view, activity);
        sender.simulateSwipe(config, view, activity);
        sender.simulateFling(config, view, activity);
        sender.simulateTapAt(config, view, point, activity);
        sender.simulateLongPressAt(config, view, point, activity);
        sender.simulateSwipeAt(config, view, point, activity);

        NativeCallbackListener listener = new NativeCallbackListener(bridge);
        // Runs on this thread, but part of the callback's work is posted to the main looper.
        new ScheduledTask(new CallbackScheduler(listener), "adLoaded", Arrays.<Object>asList("banner", 1)).run();
        new ClickHandler(new BridgeListener(bridge), "https://ads.test/landing", activity).run();
        // Posted messages arrive only once the main looper idles; without this the printout misses
        // them.
        shadowOf(Looper.getMainLooper()).idle();

        // Printed in arrival order: handler calls, then gestures, then callbacks and the click.
        for (WebViewBridge.Message message : bridge.messages) {
            System.out.println("flags (" + message.first + ", " + message.second + ") args " + message.args);
        }
    }
}
