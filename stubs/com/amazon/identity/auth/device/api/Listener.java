// Stand-in for the Login with Amazon SDK's Listener (a sign-in service, not rebuilt).
package com.amazon.identity.auth.device.api;

public interface Listener<T, U> {
    void onSuccess(T result);

    void onError(U error);
}
