package com.renlenor.mybuilder.base;

/**
 * The view side of a presenter (BaseMvpPresenter): every screen contract's View extends it.
 */
public interface MvpView {
}
