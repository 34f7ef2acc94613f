package api.request

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 描述"执行 block 后 emit Unit"这一逻辑，供 FlowCollectRunner 构建 flow。
 */
internal class FlowProducer(
    private val block: suspend CoroutineScope.() -> Unit,
    private val scope: CoroutineScope,
) {
    /**
     * Emits exactly once, and only after block returns; if block throws, nothing is emitted.
     */
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        block(scope)
        collector.emit(Unit)
    }
}
