/*
 * Bridges Login with Amazon to a Unity scene. login and logout run the Amazon authorization calls
 * and report each outcome by sending a string to a named method on a named Unity game object. All
 * state is static, so initWrapper and the matching set...CallbackNames call must run before login
 * or logout; otherwise the context and target names are still null. Results arrive later through
 * the listeners, never as return values.
 */
package com.seltevel.amazon;

import android.content.Context;
import android.util.Log;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.Listener;
import com.amazon.identity.auth.device.api.authorization.AuthCancellation;
import com.amazon.identity.auth.device.api.authorization.AuthorizationManager;
import com.amazon.identity.auth.device.api.authorization.AuthorizeListener;
import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest;
import com.amazon.identity.auth.device.api.authorization.AuthorizeResult;
import com.amazon.identity.auth.device.api.authorization.ProfileScope;
import com.amazon.identity.auth.device.api.authorization.User;
import com.amazon.identity.auth.device.api.workflow.RequestContext;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

public class AmazonLoginWrapper {
    /**
     * Shared by every call and null until initWrapper runs.
     */
    private static Context application_context;
    /**
     * Unity game object that receives every message; the method-name fields below pick the handler
     * for each outcome.
     */
    private static String event_object_name;
    private static String method_name_login_success;
    private static String method_name_login_cancel;
    private static String method_name_login_error;
    private static String method_name_logout_success;
    private static String method_name_logout_error;

    public static void initWrapper(Context application_context, String event_object_name) {
        AmazonLoginWrapper.event_object_name = event_object_name;
        AmazonLoginWrapper.application_context = application_context;
    }

    public static void setLoginCallbackNames(String method_name_login_success, String method_name_login_cancel, String method_name_login_error) {
        AmazonLoginWrapper.method_name_login_success = method_name_login_success;
        AmazonLoginWrapper.method_name_login_cancel = method_name_login_cancel;
        AmazonLoginWrapper.method_name_login_error = method_name_login_error;
    }

    public static void setLogoutCallbackNames(String method_name_logout_success, String method_name_logout_error) {
        AmazonLoginWrapper.method_name_logout_success = method_name_logout_success;
        AmazonLoginWrapper.method_name_logout_error = method_name_logout_error;
    }

    /**
     * Creates a new RequestContext and listener on each call, then requests only the profile
     * scope.
     */
    public static void login() {
        RequestContext requestContext = RequestContext.create(application_context);
        requestContext.registerListener(new AuthorizeListener() {
            /* Authorization was completed successfully. */
            @Override
            public void onSuccess(AuthorizeResult result) {
                // On success the payload is {"access_token": ..., "user": {"email", "user_id",
                // "user_name"}}.
                JSONObject json_response = new JSONObject();
                try {
                    String access_token = result.getAccessToken();
                    json_response.put("access_token", access_token);
                    User user = result.getUser();
                    JSONObject user_info = new JSONObject();
                    user_info.put("email", user.getUserEmail());
                    user_info.put("user_id", user.getUserId());
                    user_info.put("user_name", user.getUserName());
                    json_response.put("user", user_info);

                } catch (Exception ex) {
                    Log.e("AMAZON_WRAPPER", "Error:" + ex);
                }
                // Sent even when filling the JSON failed, so a null user still reaches the success
                // handler with just the access token.
                UnityPlayer.UnitySendMessage(event_object_name, method_name_login_success, json_response.toString());
            }

            /* There was an error during the attempt to authorize the
               application. */
            @Override
            public void onError(AuthError authError) {
                JSONObject json_response = new JSONObject();
                try {
                    // Category and type are sent as strings; if either is null, the
                    // NullPointerException is caught and the handler receives "{}" or a partial
                    // object.
                    json_response.put("error_category", authError.getCategory().toString());
                    json_response.put("error_type", authError.getType().toString());
                } catch (Exception ex) {
                    Log.e("AMAZON_WRAPPER", "Error:" + ex);
                }

                UnityPlayer.UnitySendMessage(event_object_name, method_name_login_error, json_response.toString());
            }

            /* Authorization was cancelled before it could be completed. */
            @Override
            public void onCancel(AuthCancellation authCancellation) {
                JSONObject json_response = new JSONObject();
                try {
                    // The cancellation payload holds only the description.
                    json_response.put("description", authCancellation.getDescription());
                } catch (Exception ex) {
                    Log.e("AMAZON_WRAPPER", "Error:" + ex);
                }

                UnityPlayer.UnitySendMessage(event_object_name, method_name_login_cancel, json_response.toString());
            }
        });

        // Returns before the user finishes; the outcome comes through the listener registered on
        // requestContext above.
        AuthorizationManager.authorize(new AuthorizeRequest.Builder(requestContext)
                .addScopes(ProfileScope.profile())
                .build());
    }

    /**
     * Signs out with the stored application context directly, without a RequestContext.
     */
    public static void logout() {
        AuthorizationManager.signOut(application_context, new Listener<Void, AuthError>() {
            /* signOut completed without error. */
            @Override
            public void onSuccess(Void response) {
                // Success carries no data, so the handler receives an empty string rather than
                // JSON.
                UnityPlayer.UnitySendMessage(event_object_name, method_name_logout_success, "");
            }

            /* There was an error while signing out. */
            @Override
            public void onError(AuthError authError) {
                JSONObject json_response = new JSONObject();
                try {
                    // Same payload shape as the login error, so one Unity handler can parse both.
                    json_response.put("error_category", authError.getCategory().toString());
                    json_response.put("error_type", authError.getType().toString());
                } catch (Exception ex) {
                    Log.e("AMAZON_WRAPPER", "Error:" + ex);
                }

                UnityPlayer.UnitySendMessage(event_object_name, method_name_logout_error, json_response.toString());
            }
        });
    }
}
