package com.renlenor.mybuilder.features.app_launch.contracts;

/**
 * A screen that can start the OAuth login (OauthManager) and gets the authorization response back.
 */
public interface OauthLoginFragmentContract {

    interface View {
        /** The AppAuth authorization response, as its JSON string. */
        void initOauthLogin(String responseQuery);
    }
}
