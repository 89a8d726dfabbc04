package com.renlenor.mybuilder.data.managers;

import android.text.TextUtils;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.BuildConfig;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Push messages for the signed-in user. The push service hands this device a token (stored with
 * AppConfigManager.setPushToken); init registers that token with the backend so pushes reach the
 * device, and does nothing while no token is stored. Received pushes are turned into
 * notifications by NotificationsFactory.
 */
public class PushMessagesManager {

    public void init() {
        String token = AppConfigManager.getInstance().getPushToken();
        if (TextUtils.isEmpty(token)) return;
        App.getApiManager().getApiService().addPushToken(token, BuildConfig.APPLICATION_ID)
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
