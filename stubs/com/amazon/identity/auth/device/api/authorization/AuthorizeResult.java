// Stand-in for the Login with Amazon SDK's AuthorizeResult (a sign-in service, not rebuilt).
package com.amazon.identity.auth.device.api.authorization;

public class AuthorizeResult {
    private final String accessToken;
    private final User user;

    public AuthorizeResult(String accessToken, User user) {
        this.accessToken = accessToken;
        this.user = user;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public User getUser() {
        return user;
    }
}
