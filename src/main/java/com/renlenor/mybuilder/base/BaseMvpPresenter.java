package com.renlenor.mybuilder.base;

/**
 * Holds the attached view of a presenter between attachView and detachView.
 */
public class BaseMvpPresenter<T extends MvpView> {

    private T mMvpView;

    public void attachView(T mvpView) {
        mMvpView = mvpView;
    }

    public void detachView() {
        mMvpView = null;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    /**
     * The attached view, null after detachView.
     */
    public T getMvpView() {
        return mMvpView;
    }
}
