/*
 * AbstractLambda is a suspend lambda base with an arity given by the subclass. toString renders
 * the lambda form only when there is no completion; otherwise it defers to CertificateHostChecker.
 */
package app.lambda

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class AbstractLambda(
    override val arity: Int,
    completion: Continuation<Any?>?
) : CertificateHostChecker(completion), SuspendFunction, FunctionBase<Any?> {
    override fun toString(): String {
        return if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
    }
}
