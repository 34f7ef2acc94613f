package api.request

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 描述"执行 block 并 emit 结果"这一逻辑，供 FlowCombineJob 构建 flow。
 */
internal class ResultFlowProducer(
    private val block: suspend CoroutineScope.() -> Any?,
    private val scope: CoroutineScope,
) {
    /**
     * Emits block's return value once, null included; if block throws, nothing is emitted.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(block(scope))
    }
}
