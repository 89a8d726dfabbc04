package com.renlenor.mybuilder.utils.billing;

/**
 * Told when the shared billing connection is ready or lost (also when it could not be set up).
 */
public interface BillingClientConnectionListener {
    void onConnected();

    void onDisconnected();
}
