// Stand-in for the Login with Amazon SDK's User profile (a sign-in service, not rebuilt).
package com.amazon.identity.auth.device.api.authorization;

public class User {
    private final String email;
    private final String id;
    private final String name;

    public User(String email, String id, String name) {
        this.email = email;
        this.id = id;
        this.name = name;
    }

    public String getUserEmail() {
        return email;
    }

    public String getUserId() {
        return id;
    }

    public String getUserName() {
        return name;
    }
}
