// Stand-in for the Login with Amazon SDK's AuthorizeListener (a sign-in service, not rebuilt).
package com.amazon.identity.auth.device.api.authorization;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.Listener;

public interface AuthorizeListener extends Listener<AuthorizeResult, AuthError> {
    void onCancel(AuthCancellation cancellation);
}
