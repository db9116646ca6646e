// Stand-in for the Login with Amazon SDK's RequestContext (a sign-in service, not rebuilt): it
// keeps the listener that authorization answers.
package com.amazon.identity.auth.device.api.workflow;

import android.content.Context;

import com.amazon.identity.auth.device.api.authorization.AuthorizeListener;

public class RequestContext {
    private AuthorizeListener listener;

    /**
     * Ignores the context, unlike the SDK.
     */
    public static RequestContext create(Context context) {
        return new RequestContext();
    }

    public void registerListener(AuthorizeListener listener) {
        this.listener = listener;
    }

    public AuthorizeListener getListener() {
        return listener;
    }
}
