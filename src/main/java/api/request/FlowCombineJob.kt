/*
 * Turns block's return value into a flow item through ResultFlowProducer and shifts that upstream
 * to the IO dispatcher. showLoading and cancel go only to the retryExc handler, and failure goes
 * only to ResponseCollector. vm, success, dismiss, netOut and retry reach both, so changing one of
 * their defaults affects retry handling and result handling together.
 */
package api.request

import com.elravan.lib_base.base.BaseViewModel
import coroutine.DispatcherHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn

/**
 * 在 ioDispatcher 上执行 block，结果交给 ResponseCollector 处理。
 */
internal suspend fun CoroutineScope.flowCombineJob(
    block: suspend CoroutineScope.() -> Any?,
    vm: BaseViewModel,
    success: ((Any?) -> Unit)? = null,
    showLoading: Boolean = true,
    cancel: (() -> Unit)? = null,
    dismiss: Boolean = true,
    netOut: Boolean = false,
    retry: (() -> Unit)? = null,
    failure: ((Any?) -> Unit)? = null,
) {
    DownloadFlow(
        ResultFlowProducer(block, this)
    ).flowOn(DispatcherHolder.ioDispatcher)
        .retryExc(ResponseRetryHandler(vm, success, showLoading, cancel, dismiss, netOut, retry))
        .collect(
            ResponseCollector(
                vm = vm,
                dismiss = dismiss,
                failure = failure,
                success = success,
                netOut = netOut,
                retryAction = retry,
            )
        )
}
