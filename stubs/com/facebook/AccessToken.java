// Stand-in for the Facebook SDK's access token (Facebook can't be reached here): names the signed-in
// Facebook user, whose id and name GraphRequest's "me" request answers with.
package com.facebook;

public final class AccessToken {

    final String userId;
    final String userName;

    public AccessToken(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }
}
