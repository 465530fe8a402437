// Stand-in for the Facebook SDK's callback that a login ends in (success, cancel or error).
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
