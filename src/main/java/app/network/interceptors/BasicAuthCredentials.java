/*
 * Holds a user name and password pair with value semantics. Two instances are equal when both
 * fields match, and the hash is built from both fields, so equal pairs hash alike.
 */
package app.network.interceptors;

import kotlin.jvm.internal.Intrinsics;

public final class BasicAuthCredentials {
    private String userName;
    private String password;

    public BasicAuthCredentials(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getUserName() {
        return this.userName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BasicAuthCredentials)) {
            return false;
        } else {
            BasicAuthCredentials that = (BasicAuthCredentials)other;
            // Intrinsics.areEqual compares the values in a null-safe way, so two null user names
            // count as equal.
            if (!Intrinsics.areEqual(this.userName, that.userName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.password, that.password);
            }
        }
    }

    @Override
    public int hashCode() {
        // The two string hashes are combined with the multiplier 31, so the hash changes if either
        // field changes and also depends on the order of the two fields.
        return this.userName.hashCode() * 31 + this.password.hashCode();
    }

    @Override
    public String toString() {
        return "BasicAuthoritation(userName=" + this.userName + ", password=" + this.password + ')';
    }
}
