// Stand-in for the Login with Amazon SDK's AuthCancellation (a sign-in service, not rebuilt).
package com.amazon.identity.auth.device.api.authorization;

public class AuthCancellation {
    private final String description;

    public AuthCancellation(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
