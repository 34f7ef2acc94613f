/*
 * AbstractLambda2 is a two-argument suspend lambda base built on ContinuationBase. Its arity is
 * fixed at 2, and toString renders the lambda form only when completion is null.
 */
package app.lambda

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class AbstractLambda2(
    completion: Continuation<Any?>?
) : ContinuationBase(completion), SuspendFunction, FunctionBase<Any?> {
    final override val arity: Int = 2

    final override fun toString(): String {
        return if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
    }
}
