package app.ui.actions

import app.user.callback.ObserverFunctionAdapter

/**
 * The Observer that wraps a (T) -> Unit callback is ObserverFunctionAdapter; this name points at it.
 */
typealias ObserverWrapper<T> = ObserverFunctionAdapter<T>
