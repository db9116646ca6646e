package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Turns each gesture request into a click message on the owning WebViewBridge, naming the gesture
 * with a string built from the encoded table.
 */
final class ViewClickSender extends ClickEventBase {

    private static short[] encodedShorts;
    private static int charOffset = -951571713;
    private static int indexOffset = 518132847;
    private static int lengthOffset = 70;
    private static byte[] encodedBytes = {-59, -44, -57, 51, -34, -41, -42, 33, 14, -53, 40, -54, 97, 112, 114, -67,
            111, 113, 98, -106, 123, 114, 115, -124, -85, 110, -115, -61, 112, 117, -121, 117, 114, -90, 80, -116, -55,
            59, -49, -20, -17, 62, -16, -19, -24, 26, -24, -17, 59, -51, 17, -62, -97, -110, 100, 99, 73, -65, 99, -58,
            34, 32, -40, -33, 48, -35, -18, 23, -49, 33, 46, -50, -25, -24, 14, -48, 48, -25, -24, 29, 28, -56, 63, 25,
            31, 28, -21, -60, 0, 28, 15, -59, -19, -30, 4, -38, 51, 21, 16, -22, 21, -7, -55, -19, 92, -90, 88, -96, 80,
            91, 76, -71, 114, -101, 67, -83, 66};

    private WebViewBridge owner;
    /**
     * This flag is fixed for the instance and is passed as the first boolean of every click it
     * sends.
     */
    private boolean trackFlag;

    ViewClickSender(WebViewBridge owner, boolean trackFlag) {
        this.owner = owner;
        this.trackFlag = trackFlag;
    }

    /**
     * The Object overloads only cast and forward. A null argument passes through, but a value of
     * the wrong type throws ClassCastException.
     */
    @Override
    public final void simulateTap(JSONObject jClickCfg, Object view, Object activity) {
        simulateTap(jClickCfg, (View) view, (Activity) activity);
    }

    @Override
    public final void simulateDoubleTap(JSONObject jClickCfg, Object view, Object activity) {
        simulateDoubleTap(jClickCfg, (View) view, (Activity) activity);
    }

    @Override
    public final void simulateLongPress(JSONObject jClickCfg, Object view, Object activity) {
        simulateLongPress(jClickCfg, (View) view, (Activity) activity);
    }

    @Override
    public final void simulateSwipe(JSONObject jClickCfg, Object view, Object activity) {
        simulateSwipe(jClickCfg, (View) view, (Activity) activity);
    }

    @Override
    public final void simulateFling(JSONObject jClickCfg, Object view, Object activity) {
        simulateFling(jClickCfg, (View) view, (Activity) activity);
    }

    @Override
    public final void simulateTapAt(JSONObject jClickCfg, Object view, Object point, Object activity) {
        simulateTapAt(jClickCfg, (View) view, point, (Activity) activity);
    }

    @Override
    public final void simulateLongPressAt(JSONObject jClickCfg, Object view, Object point, Object activity) {
        simulateLongPressAt(jClickCfg, (View) view, point, (Activity) activity);
    }

    @Override
    public final void simulateSwipeAt(JSONObject jClickCfg, Object view, Object point, Object activity) {
        simulateSwipeAt(jClickCfg, (View) view, point, (Activity) activity);
    }

    /**
     * Every argument to decode selects which table segment is read. Changing any constant or
     * platform call here changes the resulting action name.
     */
    @Override
    public final void simulateTap(JSONObject jClickCfg, View view, Activity activity) {
        short delta = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int index = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 518132756;
        int firstChar = 951571812 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        sendEvent(decode(delta, index, firstChar, (byte) (-20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 71).intern(), jClickCfg, view, null, activity);
    }

    @Override
    public final void simulateDoubleTap(JSONObject jClickCfg, View view, Activity activity) {
        sendEvent(decode((short) (-1 - MotionEvent.axisFromString("")), TextUtils.lastIndexOf("", '0', 0, 0) - 518132787,
                Drawable.resolveOpacity(0, 0) + 951571831,
                (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) - 35), -71 - KeyEvent.keyCodeFromString(""))
                .intern(), jClickCfg, view, null, activity);
    }

    @Override
    public final void simulateLongPress(JSONObject jClickCfg, View view, Activity activity) {
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        sendEvent(decode((short) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                -518132796 - (android.os.Process.myPid() >> 22),
                (ViewConfiguration.getLongPressTimeout() >> 16) + 951571810,
                (byte) (96 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                AndroidCharacter.getMirror('0') - 119).intern(), jClickCfg, view, null, activity);
    }

    @Override
    public final void simulateSwipe(JSONObject jClickCfg, View view, Activity activity) {
        float maxVolume = AudioTrack.getMaxVolume();
        sendEvent(decode((short) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                -518132847 - Gravity.getAbsoluteGravity(0, 0), TextUtils.lastIndexOf("", '0', 0) + 951571811,
                (byte) (View.MeasureSpec.getMode(0) + 43), -71 - TextUtils.getOffsetAfter("", 0)).intern(), jClickCfg,
                view, null, activity);
    }

    @Override
    public final void simulateFling(JSONObject jClickCfg, View view, Activity activity) {
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        short delta = (short) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int index = TextUtils.indexOf("", "", 0, 0) - 518132836;
        float maxVolume = AudioTrack.getMaxVolume();
        sendEvent(decode(delta, index, 951571811 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                (byte) (-114 - Color.red(0)), (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 71).intern(),
                jClickCfg, view, null, activity);
    }

    /**
     * The positional variants forward the caller's point unchanged. The plain variants send null
     * in its place.
     */
    @Override
    public final void simulateTapAt(JSONObject jClickCfg, View view, Object point, Activity activity) {
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        short delta = (short) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int index = TextUtils.indexOf("", "") - 518132820;
        int firstChar = 951571809 - (byte) KeyEvent.getModifierMetaStateMask();
        byte key = (byte) (-113 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        float minVolume = AudioTrack.getMinVolume();
        sendEvent(decode(delta, index, firstChar, key, -71 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))
                .intern(), jClickCfg, view, point, activity);
    }

    @Override
    public final void simulateLongPressAt(JSONObject jClickCfg, View view, Object point, Activity activity) {
        sendEvent(decode((short) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                -518132776 - (ViewConfiguration.getLongPressTimeout() >> 16),
                951571832 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                (byte) (-31 - (ViewConfiguration.getLongPressTimeout() >> 16)), -72 - TextUtils.indexOf("", '0'))
                .intern(), jClickCfg, view, point, activity);
    }

    @Override
    public final void simulateSwipeAt(JSONObject jClickCfg, View view, Object point, Activity activity) {
        short delta = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        sendEvent(decode(delta, -518132810 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                TextUtils.indexOf("", '0') + 951571811, (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 18),
                android.os.Process.getGidForName("") - 70).intern(), jClickCfg, view, point, activity);
    }

    private void sendEvent(String action, JSONObject jClickCfg, View view, Object point, Activity activity) {
        // The message is a fixed decoded prefix followed by the action. The argument list order
        // (config, view, point, activity) must match what the receiving side expects.
        WebViewBridge.sendClick(owner,
                new StringBuilder()
                .append(decode((short) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                -518132745 - TextUtils.getOffsetBefore("", 0),
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 951571799, (byte) (Color.green(0) + 81),
                Color.red(0) - 71).intern()).append(action).toString(), trackFlag, false,
                Arrays.asList(jClickCfg, view, point, activity));
    }

    // Decodes an obfuscated string from the encoded table, walking it backwards from the given index.
    private static String decode(short delta, int index, int firstChar, byte key, int length) {
        String result;
        // Decoder state is static and shared by all callers, so each decode must hold the lock
        // from start to finish.
        synchronized (DecoderState.LOCK) {
            StringBuilder builder = new StringBuilder();
            int base = lengthOffset;
            // Callers pass length already reduced by lengthOffset. A sum of exactly -1 means the
            // length is read from the table instead.
            int count = length + base;
            int lengthFromTable;
            if (count == -1) {
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            if (lengthFromTable != 0) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    // A length taken from the table is narrowed to byte or short, so a stored
                    // value plus base that overflows wraps to a smaller or negative count.
                    count = (byte) (bytes[indexOffset + index] + base);
                } else {
                    count = (short) (encodedShorts[indexOffset + index] + base);
                }
            }
            // If count is zero or negative, nothing is read and the result is an empty string.
            if (count > 0) {
                // Reading runs backwards, from the segment end down to its start. For example, if
                // index plus indexOffset is 10 and count is 5 with an explicit length, reading
                // starts at 13 and covers 13 down to 10. When the length came from the table, one
                // is added, so the length byte at 10 is skipped.
                DecoderState.position = index + count - 2 + indexOffset + (lengthFromTable != 0 ? 1 : 0);
                DecoderState.key = key;
                // The first character comes from firstChar rather than the table, so a segment of
                // count characters holds only count - 1 entries. The int sum wraps on overflow
                // before being cut to 16 bits.
                DecoderState.current = (char) (firstChar + charOffset);
                builder.append(DecoderState.current);
                DecoderState.previous = DecoderState.current;
                DecoderState.counter = 1;
                while (DecoderState.counter < count) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        byte value = bytes[DecoderState.position--];
                        // Each character is the previous one plus the xor of the shifted table
                        // entry with the key. The char cast keeps only the low 16 bits, so the
                        // output depends on every earlier character.
                        DecoderState.current = (char) (DecoderState.previous + ((byte) (value + delta) ^ DecoderState.key));
                    } else {
                        short value = encodedShorts[DecoderState.position--];
                        DecoderState.current = (char) (DecoderState.previous + ((short) (value + delta) ^ DecoderState.key));
                    }
                    builder.append(DecoderState.current);
                    DecoderState.previous = DecoderState.current;
                    DecoderState.counter++;
                }
            }
            result = builder.toString();
        }
        return result;
    }
}
