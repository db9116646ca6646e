// Stand-in for the Unity engine's UnityPlayer (the host program, not rebuilt): it keeps and logs
// each message that the plug-in sends to a game object, so that the example and tests can read it.
package com.unity3d.player;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {
    /** Each message as {object name, method name, text}, in the order sent. */
    public static final List<String[]> sentMessages = new ArrayList<>();

    /**
     * Kept only; Unity invokes the method.
     */
    public static void UnitySendMessage(String objectName, String methodName, String message) {
        sentMessages.add(new String[]{objectName, methodName, message});
        Log.d("UnityPlayer", objectName + "." + methodName + "(" + message + ")");
    }
}
