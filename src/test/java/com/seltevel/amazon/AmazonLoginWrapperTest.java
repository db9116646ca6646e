package com.seltevel.amazon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.authorization.AuthCancellation;
import com.amazon.identity.auth.device.api.authorization.AuthorizationManager;
import com.amazon.identity.auth.device.api.authorization.AuthorizeResult;
import com.amazon.identity.auth.device.api.authorization.User;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AmazonLoginWrapperTest {

    @Before
    public void setUp() {
        // sentMessages is static and kept between tests, so it is cleared before each one.
        UnityPlayer.sentMessages.clear();
        AmazonLoginWrapper.initWrapper(RuntimeEnvironment.getApplication(), "AmazonLogin");
        AmazonLoginWrapper.setLoginCallbackNames("OnLoginSuccess", "OnLoginCancel", "OnLoginError");
        AmazonLoginWrapper.setLogoutCallbackNames("OnLogoutSuccess", "OnLogoutError");
    }

    /**
     * The payload is parsed as JSON so its keys can be checked one by one.
     */
    private static JSONObject sent(int index, String method) throws Exception {
        String[] message = UnityPlayer.sentMessages.get(index);
        assertEquals("AmazonLogin", message[0]);
        assertEquals(method, message[1]);
        return new JSONObject(message[2]);
    }

    @Test
    public void loginSendsEachOutcomeToItsCallback() throws Exception {
        AuthorizationManager.setNextAnswer(new AuthorizeResult("token-1", new User("ann@mail.test", "user-7", "Ann")));
        AmazonLoginWrapper.login();
        // Each answer is used once, so a new one is set before every login.
        AuthorizationManager.setNextAnswer(new AuthError("NETWORK", "ERROR_IO"));
        AmazonLoginWrapper.login();
        AuthorizationManager.setNextAnswer(new AuthCancellation("closed by the user"));
        AmazonLoginWrapper.login();

        assertEquals(3, UnityPlayer.sentMessages.size());
        JSONObject success = sent(0, "OnLoginSuccess");
        assertEquals("token-1", success.getString("access_token"));
        JSONObject user = success.getJSONObject("user");
        assertEquals("ann@mail.test", user.getString("email"));
        assertEquals("user-7", user.getString("user_id"));
        assertEquals("Ann", user.getString("user_name"));
        JSONObject error = sent(1, "OnLoginError");
        assertEquals("NETWORK", error.getString("error_category"));
        assertEquals("ERROR_IO", error.getString("error_type"));
        assertEquals("closed by the user", sent(2, "OnLoginCancel").getString("description"));
    }

    @Test
    public void logoutSendsSuccessOrError() throws Exception {
        // No answer is set, so signOut succeeds; success sends an empty string, not JSON.
        AmazonLoginWrapper.logout();
        AuthorizationManager.setNextAnswer(new AuthError("ACTION", "ERROR_UNKNOWN"));
        AmazonLoginWrapper.logout();

        assertEquals(2, UnityPlayer.sentMessages.size());
        assertArrayEquals(new String[]{"AmazonLogin", "OnLogoutSuccess", ""}, UnityPlayer.sentMessages.get(0));
        JSONObject error = sent(1, "OnLogoutError");
        assertEquals("ACTION", error.getString("error_category"));
        assertEquals("ERROR_UNKNOWN", error.getString("error_type"));
    }
}
