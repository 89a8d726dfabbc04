package com.renlenor.mybuilder.base

/**
 * Something a view model asks its screen to show (see BaseViewModel.uiEvent).
 */
interface UiEvent
