/*
 * Wraps a Kotlin function as an androidx Observer that also implements FunctionAdapter. Two
 * wrappers around the same function object then compare equal, which lets an observer be matched
 * again, for example when removing it. The type number never changes behaviour, so it may be any
 * Int, including negative or above 28. onChanged hands each value to callback. equals, hashCode
 * and getFunctionDelegate all depend on callback alone, so they stay consistent with one another.
 */
package app.user.callback

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that wraps a Kotlin function; every type delegates the same way
class ObserverFunctionAdapter<T>(val type: Int, val callback: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) {
        when (type) {
            // Each branch calls callback exactly once with the value as received, including null
            // when T is nullable. Any exception thrown by callback propagates to whoever
            // dispatched the change.
            0 -> callback(value)
            1 -> callback(value)
            2 -> callback(value)
            3 -> callback(value)
            4 -> callback(value)
            5 -> callback(value)
            6 -> callback(value)
            7 -> callback(value)
            8 -> callback(value)
            9 -> callback(value)
            10 -> callback(value)
            11 -> callback(value)
            12 -> callback(value)
            13 -> callback(value)
            14 -> callback(value)
            15 -> callback(value)
            16 -> callback(value)
            17 -> callback(value)
            18 -> callback(value)
            19 -> callback(value)
            20 -> callback(value)
            21 -> callback(value)
            22 -> callback(value)
            23 -> callback(value)
            24 -> callback(value)
            25 -> callback(value)
            26 -> callback(value)
            27 -> callback(value)
            28 -> callback(value)
            else -> callback(value)
        }
    }

    /**
     * Returns true for any object that is both an Observer and a FunctionAdapter and whose
     * delegate equals callback, so the other object need not be this class. type is not compared.
     * For example, a(2, f) and b(9, f) are equal because f == b.getFunctionDelegate(), which is f.
     * Whether two distinct function objects count as equal is left to their own equals.
     */
    override fun equals(other: Any?): Boolean {
        return when (type) {
            // The two is checks smart-cast other, which is what makes getFunctionDelegate callable
            // on it. Null fails the first check, so it gives false.
            0 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
            1 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
            2 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
            3 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
            4 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
            5 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
            6 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
            7 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
            8 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
            9 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
            10 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
            11 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
            12 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
            13 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
            14 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
            15 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
            16 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
            17 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
            18 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
            19 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
            20 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
            21 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
            22 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
            23 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
            24 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
            25 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
            26 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
            27 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
            28 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
            else -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        }
    }

    /**
     * Hashes callback only, matching equals, which also ignores type. In the example, a(2, f) and
     * b(9, f) both return f.hashCode(), as equal objects must.
     */
    override fun hashCode(): Int {
        return when (type) {
            0 -> callback.hashCode()
            1 -> callback.hashCode()
            2 -> callback.hashCode()
            3 -> callback.hashCode()
            4 -> callback.hashCode()
            5 -> callback.hashCode()
            6 -> callback.hashCode()
            7 -> callback.hashCode()
            8 -> callback.hashCode()
            9 -> callback.hashCode()
            10 -> callback.hashCode()
            11 -> callback.hashCode()
            12 -> callback.hashCode()
            13 -> callback.hashCode()
            14 -> callback.hashCode()
            15 -> callback.hashCode()
            16 -> callback.hashCode()
            17 -> callback.hashCode()
            18 -> callback.hashCode()
            19 -> callback.hashCode()
            20 -> callback.hashCode()
            21 -> callback.hashCode()
            22 -> callback.hashCode()
            23 -> callback.hashCode()
            24 -> callback.hashCode()
            25 -> callback.hashCode()
            26 -> callback.hashCode()
            27 -> callback.hashCode()
            28 -> callback.hashCode()
            else -> callback.hashCode()
        }
    }

    /**
     * Returns the wrapped function. This is the value another adapter's equals compares with its
     * own callback, so changing what is returned here would change which observers count as equal.
     */
    override fun getFunctionDelegate(): Function<*> = when (type) {
            0 -> callback
            1 -> callback
            2 -> callback
            3 -> callback
            4 -> callback
            5 -> callback
            6 -> callback
            7 -> callback
            8 -> callback
            9 -> callback
            10 -> callback
            11 -> callback
            12 -> callback
            13 -> callback
            14 -> callback
            15 -> callback
            16 -> callback
            17 -> callback
            18 -> callback
            19 -> callback
            20 -> callback
            21 -> callback
            22 -> callback
            23 -> callback
            24 -> callback
            25 -> callback
            26 -> callback
            27 -> callback
            28 -> callback
            else -> callback
        }

}
