package com.renlenor.mybuilder.data.remote.notifications;

/**
 * The answer of notifications/index.json; no caller reads its content.
 */
public class NotificationsWrapper {
}
