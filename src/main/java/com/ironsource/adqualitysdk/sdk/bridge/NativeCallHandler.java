/*
 * Turns bridge handler callbacks into WebViewBridge.sendClick calls. Each overridden callback
 * casts its untyped view and activity arguments and delegates to one named method; for example,
 * onMessage goes to onError and onFailureWithExtra goes to onLoad. Each named method decodes an
 * embedded string as its callback name and hands it to sendToWebView. sendToWebView puts another
 * decoded prefix in front of that name and sends the JSON, view, extra and activity with this
 * handler's reportOnly flag. Static counters shared by all instances change on every call and
 * choose between alternative expressions along the way.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.Arrays;

import org.json.JSONObject;

final class NativeCallHandler extends BaseHandler {

    // Counters that select the branches taken in the methods below.
    private static int primaryCounter = 1;
    /**
     * Because this is a long, each XOR in decode is done in long arithmetic, and the char cast
     * then keeps only the low 16 bits of the result.
     */
    private static long xorKey = 4622133602920483266L;
    private static int secondaryCounter;

    private WebViewBridge bridge;
    /**
     * Passed as the first boolean of every sendClick call this handler makes; the second boolean
     * is always false here.
     */
    private boolean reportOnly;

    NativeCallHandler(WebViewBridge bridge, boolean reportOnly) {
        this.bridge = bridge;
        this.reportOnly = reportOnly;
    }

    @Override
    public final void onMessage(JSONObject json, Object webView, Object activity) {
        // Counters are kept modulo 128, so they stay in 0..127. With the initial primaryCounter of
        // 1, step is 10, which is even, so branch becomes 94 and the method returns right after
        // onError.
        int step = primaryCounter + 9;
        secondaryCounter = step % 128;
        int branch = step % 2 != 0 ? 67 : 94;
        // These casts throw ClassCastException if the caller passes anything other than a WebView
        // and an Activity, or their subclasses; null passes through unchanged.
        onError(json, (WebView) webView, (Activity) activity);
        if (branch != 67) {
            return;
        }
        try {
            ((NativeCallHandler) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onEvent(JSONObject json, Object webView, Object activity) {
        int step = primaryCounter + 93;
        secondaryCounter = step % 128;
        onScroll(json, (WebView) webView, (Activity) activity);
        int nextStep = secondaryCounter + 3;
        primaryCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int quotient = 62 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onEventWithExtra(JSONObject json, Object webView, Object extra, Object activity)  {
        int step = primaryCounter + 69;
        secondaryCounter = step % 128;
        // Only the four-argument callbacks forward extra. The three-argument ones reach
        // sendToWebView with null in that slot.
        onClick(json, (WebView) webView, extra, (Activity) activity);
        int nextStep = primaryCounter + 37;
        secondaryCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 72 : 0) == 0) {
            return;
        }
        try {
            ((NativeCallHandler) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onRequest(JSONObject json, Object webView, Object activity) {
        int step = secondaryCounter + 37;
        primaryCounter = step % 128;
        // onRequest has no parity check and always returns after onResize; only the two counter
        // updates happen around the call.
        onResize(json, (WebView) webView, (Activity) activity);
        int nextStep = secondaryCounter + 15;
        primaryCounter = nextStep % 128;
    }

    @Override
    public final void onFailure(JSONObject json, Object webView, Object activity) {
        int step = secondaryCounter + 87;
        primaryCounter = step % 128;
        onShow(json, (WebView) webView, (Activity) activity);
        int nextStep = secondaryCounter + 7;
        primaryCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 56 : 36) != 36) {
            try {
                int quotient = 56 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onFailureWithExtra(JSONObject json, Object webView, Object extra, Object activity) {
        int step = primaryCounter + 73;
        secondaryCounter = step % 128;
        int branch = step % 2 != 0 ? 57 : 0;
        onLoad(json, (WebView) webView, extra, (Activity) activity);
        if (branch != 0) {
            try {
                int quotient = 35 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = primaryCounter + 117;
        secondaryCounter = nextStep % 128;
    }

    @Override
    public final void onClose(JSONObject json, Object webView, Object activity) {
        int step = primaryCounter + 81;
        secondaryCounter = step % 128;
        onHide(json, (WebView) webView, (Activity) activity);
        int nextStep = primaryCounter + 1;
        secondaryCounter = nextStep % 128;
    }

    @Override
    public final void onCloseWithExtra(JSONObject json, Object webView, Object extra, Object activity) {
        int step = primaryCounter + 33;
        secondaryCounter = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        onTouch(json, (WebView) webView, extra, (Activity) activity);
        if (branch != 1) {
            try {
                int quotient = 9 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The parity of step picks which of two seed expressions is used, so the decoded name depends
     * on the shared counter state at the moment of the call.
     */
    public final void onShow(JSONObject json, WebView webView, Activity activity) {
        int step = primaryCounter + 107;
        secondaryCounter = step % 128;
        sendToWebView(decode("",
                (step % 2 != 0 ? 0 : 11) != 0 ? (ViewConfiguration.getPressedStateDuration() >> 16) + 28697
                : 9790 - (ViewConfiguration.getPressedStateDuration() - 107)).intern(), json, webView, null, activity);
        int nextStep = secondaryCounter + 63;
        primaryCounter = nextStep % 128;
    }

    public final void onHide(JSONObject json, WebView webView, Activity activity) {
        int step = primaryCounter + 63;
        secondaryCounter = step % 128;
        sendToWebView(decode("", TextUtils.lastIndexOf("", '0') + 54908).intern(), json, webView, null, activity);
        int nextStep = secondaryCounter + 69;
        primaryCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 46 : 82) != 46) {
            return;
        }
        try {
            ((NativeCallHandler) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void onClick(JSONObject json, WebView webView, Object extra, Activity activity) {
        int step = primaryCounter + 85;
        secondaryCounter = step % 128;
        // complexToFloat(0) feeds a sign test of -1, 0 or 1, and that sign is added to the base
        // seed before decoding.
        float complexToFloat = TypedValue.complexToFloat(0);
        sendToWebView(decode("",
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 37117).intern(), json, webView, extra,
                activity);
        int nextStep = primaryCounter + 39;
        secondaryCounter = nextStep % 128;
    }

    public final void onTouch(JSONObject json, WebView webView, Object extra, Activity activity) {
        int step = secondaryCounter + 59;
        primaryCounter = step % 128;
        sendToWebView(decode("", 19717 - View.resolveSize(0, 0)).intern(), json, webView, extra, activity);
        int nextStep = primaryCounter + 121;
        secondaryCounter = nextStep % 128;
    }

    public final void onResize(JSONObject json, WebView webView, Activity activity) {
        int step = secondaryCounter + 27;
        primaryCounter = step % 128;
        // The sign of the packed position is subtracted from the base seed, so the seed can differ
        // from 30389 by at most one.
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        sendToWebView(decode("",
                30389 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern(), json, webView, null,
                activity);
        int nextStep = primaryCounter + 11;
        secondaryCounter = nextStep % 128;
    }

    public final void onScroll(JSONObject json, WebView webView, Activity activity) {
        int step = primaryCounter + 85;
        secondaryCounter = step % 128;
        sendToWebView(decode("",
                (step % 2 != 0 ? 1 : 0) != 0 ? 42179 >> TextUtils.getTrimmedLength("")
                : TextUtils.getTrimmedLength("") + 42179).intern(), json, webView, null, activity);
    }

    public final void onLoad(JSONObject json, WebView webView, Object extra, Activity activity) {
        int step = primaryCounter + 65;
        secondaryCounter = step % 128;
        // Here the parity chooses between two whole decode calls rather than two seeds, and the
        // string it picks is then interned like the others.
        sendToWebView(((step % 2 != 0 ? 1 : 0) != 1
                ? decode("", (ViewConfiguration.getPressedStateDuration() >> 16) + 60383)
                : decode("", 60383 / (ViewConfiguration.getPressedStateDuration() / 52))).intern(), json, webView,
                extra, activity);
    }

    public final void onError(JSONObject json, WebView webView, Activity activity) {
        int step = primaryCounter + 119;
        secondaryCounter = step % 128;
        sendToWebView(decode("",
                (step % 2 != 0 ? 71 : 35) != 35 ? 5651 / TextUtils.indexOf("", 'O', 0, 0)
                : TextUtils.indexOf("", '0', 0, 0) + 10302).intern(), json, webView, null, activity);
    }

    /**
     * Every event funnels through here, so the full callback name is always the decoded prefix
     * followed by the per-event name.
     */
    private void sendToWebView(String name, JSONObject json, WebView webView, Object extra, Activity activity) {
        // Arrays.asList returns a fixed-size list backed by the array, so the four-element layout
        // (json, webView, extra, activity) cannot be extended by whoever receives it.
        WebViewBridge.sendClick(bridge, decode("", 47808 - TextUtils.indexOf("", '0', 0, 0)).intern() + name,
                reportOnly, false, Arrays.asList(json, webView, extra, activity));
        int step = secondaryCounter + 121;
        primaryCounter = step % 128;
    }

    // XOR-decodes an embedded string using the given seed.
    private static String decode(String encoded, int seed) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // CipherState.key and CipherState.index are static and shared by every decode call.
        // Holding the lock keeps a concurrent call from resetting the index or changing the key
        // partway through a loop.
        synchronized (CipherState.lock) {
            CipherState.key = seed;
            // The output always has the same length as the input, one char per input char.
            char[] decoded = new char[chars.length];
            CipherState.index = 0;
            while (CipherState.index < chars.length) {
                // Because ^ binds more loosely than *, each char is XORed with index times key and
                // then with xorKey. At index 0 the product is zero, so only xorKey applies.
                decoded[CipherState.index] = (char) (chars[CipherState.index] ^ CipherState.index * CipherState.key ^ xorKey);
                CipherState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Calls the superclass hashCode directly, which bypasses any hashCode override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
