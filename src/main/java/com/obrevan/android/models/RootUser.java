package com.obrevan.android.models;

/**
 * The signed-in user as kept in preferences ("user_pref_obj"): the session token and the profile.
 */
public class RootUser {
    public String token;
    public User user;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }

    /**
     * Replaces only the profile; the token stays as it was.
     */
    public void setUser(User user) {
        this.user = user;
    }
}
