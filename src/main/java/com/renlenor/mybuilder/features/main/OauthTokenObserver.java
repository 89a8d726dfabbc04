/*
 * Receives an OAuth token from an RxJava Single. On success it stores the access and refresh
 * tokens in AppConfigManager and then posts the access token to the activity's OauthViewModel.
 * Failures are only printed.
 */
package com.renlenor.mybuilder.features.main;

import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.remote.OauthToken;

import io.reactivex.observers.DisposableSingleObserver;

class OauthTokenObserver extends DisposableSingleObserver<OauthToken> {
    final MainActivity activity;

    OauthTokenObserver(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(OauthToken oauthToken) {
        AppConfigManager.getInstance().setAccessToken(oauthToken.getAccessToken());
        AppConfigManager.setRefreshToken(oauthToken.getRefreshToken());
        activity.mOauthViewModel.postToken(oauthToken.getAccessToken());
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
