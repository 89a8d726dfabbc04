package com.renlenor.mybuilder.features.learn.models

import android.os.Parcelable

/**
 * What follows a finished lesson: another lesson of the course, the next course of the path, or
 * the next path.
 */
abstract class NextStep : Parcelable {
    abstract val uuid: String
}
