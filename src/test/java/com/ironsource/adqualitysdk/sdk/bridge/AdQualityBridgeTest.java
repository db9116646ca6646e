package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Point;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdQualityBridgeTest {

    /**
     * JUnit makes a new instance for each test, so every test starts with no messages.
     */
    private final WebViewBridge bridge = new WebViewBridge();
    private Activity activity;
    private JSONObject json;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        json = new JSONObject().put("x", 10);
    }

    /**
     * Compares args as a list, so a null marks a slot that carried nothing, such as a missing
     * extra.
     */
    private void assertMessage(int index, boolean first, boolean second, Object... args) {
        WebViewBridge.Message message = bridge.messages.get(index);
        assertEquals(first, message.first);
        assertEquals(second, message.second);
        assertEquals(Arrays.asList(args), message.args);
    }

    @Test
    public void nativeEventsReachTheBridge() {
        WebView webView = new WebView(activity);
        NativeCallHandler handler = new NativeCallHandler(bridge, true);
        handler.onMessage(json, webView, activity);
        handler.onEvent(json, webView, activity);
        handler.onEventWithExtra(json, webView, "extra", activity);
        handler.onRequest(json, webView, activity);
        handler.onFailure(json, webView, activity);
        handler.onFailureWithExtra(json, webView, "extra", activity);
        handler.onClose(json, webView, activity);
        handler.onCloseWithExtra(json, webView, "extra", activity);

        assertEquals(8, bridge.messages.size());
        for (int i = 0; i < 8; i++) {
            // Calls 2, 5 and 7 are the WithExtra ones; the others leave the extra slot null.
            boolean withExtra = i == 2 || i == 5 || i == 7;
            assertMessage(i, true, false, json, webView, withExtra ? "extra" : null, activity);
        }
    }

    @Test
    public void gesturesReachTheBridgeAsClicks() {
        View view = new View(activity);
        Point point = new Point(3, 4);
        ViewClickSender sender = new ViewClickSender(bridge, true);
        sender.simulateTap(json, (Object) view, (Object) activity);
        sender.simulateDoubleTap(json, (Object) view, (Object) activity);
        sender.simulateLongPress(json, (Object) view, (Object) activity);
        sender.simulateSwipe(json, (Object) view, (Object) activity);
        sender.simulateFling(json, (Object) view, (Object) activity);
        sender.simulateTapAt(json, (Object) view, point, (Object) activity);
        sender.simulateLongPressAt(json, (Object) view, point, (Object) activity);
        sender.simulateSwipeAt(json, (Object) view, point, (Object) activity);
        sender.simulateTap(json, view, activity);
        sender.simulateDoubleTap(json, view, activity);
        sender.simulateLongPress(json, view, activity);
        sender.simulateSwipe(json, view, activity);
        sender.simulateFling(json, view, activity);
        sender.simulateTapAt(json, view, point, activity);
        sender.simulateLongPressAt(json, view, point, activity);
        sender.simulateSwipeAt(json, view, point, activity);

        assertEquals(16, bridge.messages.size());
        for (int i = 0; i < 16; i++) {
            // The last three gestures of each group of eight take a point: i % 8 >= 5 picks 5, 6,
            // 7 and 13, 14, 15.
            assertMessage(i, true, false, json, view, i % 8 >= 5 ? point : null, activity);
            // An Object overload and its View overload name the same gesture.
            assertEquals(bridge.messages.get(i % 8).name, bridge.messages.get(i).name);
        }
    }

    @Test
    public void callbacksReachTheBridge() {
        List<Object> args = Collections.<Object>singletonList("arg");
        NativeCallbackListener listener = new NativeCallbackListener(bridge);
        listener.onCallback("ready", args);
        // Only one message arrives at once; the rest of this callback waits on the main looper.
        assertEquals(1, bridge.messages.size());
        // Idling here keeps all three "ready" messages at indexes 0 to 2, ahead of the "scheduled"
        // ones.
        shadowOf(Looper.getMainLooper()).idle();
        new ScheduledTask(new CallbackScheduler(listener), "scheduled", args).run();
        shadowOf(Looper.getMainLooper()).idle();
        new ClickHandler(new BridgeListener(bridge), "https://ads.test/click", activity).run();

        // Three messages per callback plus one for the click: 3 + 3 + 1 = 7.
        assertEquals(7, bridge.messages.size());
        for (int i = 0; i < 6; i++) {
            // Within each callback's three, the flags run (true, false), (false, false), (false,
            // true).
            assertMessage(i, i % 3 == 0, i % 3 == 2, "arg");
            assertEquals(i < 3 ? "ready" : "scheduled", bridge.messages.get(i).name);
        }
        // The click carries the activity as its only argument and the url as its name.
        assertMessage(6, false, false, activity);
        assertEquals("https://ads.test/click", bridge.messages.get(6).name);
    }
}
