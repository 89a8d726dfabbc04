package com.renlenor.mybuilder.features.learn.models

data class PathsWrapper(val paths: List<Path>?)
