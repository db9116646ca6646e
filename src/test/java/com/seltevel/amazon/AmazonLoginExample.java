package com.seltevel.amazon;

import com.amazon.identity.auth.device.api.authorization.AuthorizationManager;
import com.amazon.identity.auth.device.api.authorization.AuthorizeResult;
import com.amazon.identity.auth.device.api.authorization.User;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Does Unity's part: sets the wrapper up, logs a user in and out, and prints what reached Unity.
 * Run with: mvn -B test -Dtest=AmazonLoginExample
 */
@RunWith(RobolectricTestRunner.class)
public class AmazonLoginExample {

    @Test
    public void run() {
        // Must come first; "AmazonLogin" is the object every message is sent to.
        AmazonLoginWrapper.initWrapper(RuntimeEnvironment.getApplication(), "AmazonLogin");
        AmazonLoginWrapper.setLoginCallbackNames("OnLoginSuccess", "OnLoginCancel", "OnLoginError");
        AmazonLoginWrapper.setLogoutCallbackNames("OnLogoutSuccess", "OnLogoutError");

        // Without a set answer the stub cancels, and login would reach OnLoginCancel instead.
        AuthorizationManager.setNextAnswer(new AuthorizeResult("example-token",
                new User("player@mail.test", "player-1", "Player One")));
        AmazonLoginWrapper.login();
        // Login used up the answer, so the stub's signOut succeeds.
        AmazonLoginWrapper.logout();

        // Each entry holds the object, method and message, in that order.
        for (String[] message : UnityPlayer.sentMessages) {
            System.out.println("UnitySendMessage(" + message[0] + ", " + message[1] + ", \"" + message[2] + "\")");
        }
    }
}
