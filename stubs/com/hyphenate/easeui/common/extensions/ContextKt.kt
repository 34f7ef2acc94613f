// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.common.extensions.ContextKt): a coroutine
// scope on the main thread tied to the context's lifecycle when it has one.
@file:JvmName("ContextKt")

package com.hyphenate.easeui.common.extensions

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

fun Context.mainScope(): CoroutineScope = if (this is LifecycleOwner) lifecycleScope else MainScope()
