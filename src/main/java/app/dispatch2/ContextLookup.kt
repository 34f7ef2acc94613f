/*
 * Picks an action by kind. Kind 0 returns the input method service. Any other kind casts the
 * context to BaseActivity and returns the result of showLoading.
 */
package app.dispatch2

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.elravan.lib_base.base.BaseActivity

class ContextLookup(
    private val context: Context,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A context that is not a BaseActivity throws ClassCastException here.
        1 -> (context as BaseActivity<*, *>).showLoading()
        else -> (context as BaseActivity<*, *>).showLoading()
    }
}
