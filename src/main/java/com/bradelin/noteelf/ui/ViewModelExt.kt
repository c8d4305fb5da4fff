package com.bradelin.noteelf.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.savedstate.SavedStateRegistryOwner
import javax.inject.Provider

/** Makes an assisted view model from its factory; the handle starts with the fragment's arguments. */
inline fun <reified VM : ViewModel> Fragment.assistedViewModel(noinline create: (SavedStateHandle) -> VM) =
    viewModels<VM> { assistedFactory(this, arguments, create) }

/** Makes an assisted view model from its factory; the handle starts with the intent's extras. */
inline fun <reified VM : ViewModel> ComponentActivity.assistedViewModel(noinline create: (SavedStateHandle) -> VM) =
    viewModels<VM> { assistedFactory(this, intent?.extras, create) }

/** The activity-scoped SharedViewModel, made from its injected provider. */
fun Fragment.sharedViewModel(provider: () -> Provider<SharedViewModel>) =
    activityViewModels<SharedViewModel> { viewModelFactory { initializer { provider().get() } } }

fun ComponentActivity.sharedViewModel(provider: () -> Provider<SharedViewModel>) =
    viewModels<SharedViewModel> { viewModelFactory { initializer { provider().get() } } }

fun <VM : ViewModel> assistedFactory(
    owner: SavedStateRegistryOwner,
    defaults: Bundle?,
    create: (SavedStateHandle) -> VM
) = object : AbstractSavedStateViewModelFactory(owner, defaults) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        create(handle) as T
}
