package com.peltador.hot.util.extensions

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.peltador.hot.App

/**
 * View models kept in App's store, so the activity, its fragments and dialog fragments share one
 * instance (the same provider and factory as BaseDialogFragment uses).
 */
inline fun <reified VM : ViewModel> appViewModel(): VM =
    ViewModelProvider(App.instance, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))[VM::class.java]

inline fun <reified VM : ViewModel> ComponentActivity.appViewModels(): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) { appViewModel<VM>() }

inline fun <reified VM : ViewModel> Fragment.appViewModels(): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) { appViewModel<VM>() }
