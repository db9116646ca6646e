// Stand-in for the Login with Amazon SDK's ProfileScope (a sign-in service, not rebuilt).
package com.amazon.identity.auth.device.api.authorization;

public class ProfileScope {
    public static ProfileScope profile() {
        return new ProfileScope();
    }
}
