/*
 * Looks up info for each phone number in parallel, starting one GetInfoRequest per phone in the
 * caller's scope. Once all lookups finish, it passes the results to onResult in the same order as
 * the input list.
 */
package api.request

import com.elravan.lib_base.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class BatchRequests(private val phones: List<String>?, private val onResult: (List<Any?>) -> Unit,private val viewModel: BaseViewModel,) {

    suspend fun run(scope: CoroutineScope) {
        // A null or empty list returns at once and never calls onResult.
        if (!phones.isNullOrEmpty()) {
            // 创建多个异步任务
            val deferreds = phones.map { phone ->
                scope.async {
                    GetInfoRequest(viewModel, phone)()
                }
            }
            // 等待所有异步任务完成
            val results = deferreds.awaitAll()
            // 处理所有结果
            onResult(results)
        }
    }
}
