package com.renlenor.mybuilder.enums;

/**
 * How the signed-in user may share: decided at login from the subscription state and the app config, stored by
 * {@code UserManager.setAccountType} under its constant name and read back with {@code valueOf}.
 */
public enum ShareAccountType {
    Unknown,
    AnonymousUser,
    UserWithFreeShares,
    UserWithIAPSubscription,
    UserWithoutIAPSubscription,
    UserWithoutIAPSubscriptionOrFreeShares,
    UserWithInternalSubscription,
    UserWithExpiredInternalSubscription,
    UserWithShareViaAppConfig
}
