// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.configs): the kit's menu configurations; each
// orders its items with the comparison function it is given.
package com.hyphenate.easeui.configs

/** Orders two items by the function's Int answer. */
internal fun compareWith(function: Function2<Any?, Any?, Any?>, a: Any?, b: Any?): Int = (function.invoke(a, b) as Number).toInt()

class EaseBottomMenuConfig {
    companion object {
        @JvmStatic
        fun compareByFunction(function: Function2<Any?, Any?, Any?>, a: Any?, b: Any?): Int = compareWith(function, a, b)
    }
}

class EaseDetailMenuConfig {
    companion object {
        @JvmStatic
        fun compareByFunction(function: Function2<Any?, Any?, Any?>, a: Any?, b: Any?): Int = compareWith(function, a, b)
    }
}

class EaseHeaderItemConfig {
    companion object {
        @JvmStatic
        fun compareByFunction(function: Function2<Any?, Any?, Any?>, a: Any?, b: Any?): Int = compareWith(function, a, b)
    }
}
