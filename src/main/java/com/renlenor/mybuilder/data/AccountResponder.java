package com.renlenor.mybuilder.data;

import com.renlenor.mybuilder.enums.ShareAccountType;

/**
 * Receives the account type that ShareManager.getShareAccountType worked out, with the user's
 * profile id.
 */
public interface AccountResponder {
    void onGetAccountTypeComplete(ShareAccountType type, int profileId);
}
