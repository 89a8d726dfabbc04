package com.renlenor.mybuilder.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Holds subscriptions (`disposable += ...`) and disposes of them all when the lifecycle it
 * watches is destroyed.
 */
class AutoCompositeDisposable(lifecycle: Lifecycle) : DefaultLifecycleObserver {

    private val compositeDisposable = CompositeDisposable()

    init {
        lifecycle.addObserver(this)
    }

    operator fun plusAssign(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        compositeDisposable.clear()
        owner.lifecycle.removeObserver(this)
    }
}
