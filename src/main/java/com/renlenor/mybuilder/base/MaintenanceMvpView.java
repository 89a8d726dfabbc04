package com.renlenor.mybuilder.base;

/**
 * A view that shows the server's maintenance state inline instead of in a dialog.
 */
public interface MaintenanceMvpView<T> extends MvpView {
    void showMaintenance(String title, String message);
}
