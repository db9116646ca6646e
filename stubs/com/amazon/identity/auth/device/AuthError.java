// Stand-in for the Login with Amazon SDK's AuthError (a sign-in service, not rebuilt).
package com.amazon.identity.auth.device;

public class AuthError {
    private final String category;
    private final String type;

    /**
     * Strings here; the SDK uses enums.
     */
    public AuthError(String category, String type) {
        this.category = category;
        this.type = type;
    }

    public String getCategory() {
        return category;
    }

    public String getType() {
        return type;
    }
}
