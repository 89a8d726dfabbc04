/*
 * ViewModelProvider calls create with the class it needs. Each known class is built around the
 * single repository held here, so all models from one factory share it. Any other class throws
 * IllegalArgumentException.
 */
package com.renlenor.mybuilder.features.keyboard.domain.usercase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renlenor.mybuilder.features.keyboard.domain.repository.KeyboardRepository
import com.renlenor.mybuilder.features.keyboard.viewmodel.AutoTextKeyboardViewModel
import com.renlenor.mybuilder.features.keyboard.viewmodel.KeyboardViewModel

/**
 * Builds the keyboard's view models, which live in views (not activities) and take the repository.
 */
class ViewModelViewFactory(
    private val keyboardRepository: KeyboardRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom is true for the class itself or any supertype of it. The first
            // branch is checked first, so asking for ViewModel itself yields an
            // AutoTextKeyboardViewModel.
            modelClass.isAssignableFrom(AutoTextKeyboardViewModel::class.java) ->
                AutoTextKeyboardViewModel(keyboardRepository) as T
            modelClass.isAssignableFrom(KeyboardViewModel::class.java) ->
                KeyboardViewModel(keyboardRepository) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }
}
