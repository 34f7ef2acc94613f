/*
 * Calls getInfo on the given view model with infoId and returns its result.
 */
package api.request

import com.elravan.lib_base.base.BaseViewModel

internal class GetInfoRequest(
    private val vm: BaseViewModel,
    private val infoId: String,
) {
    suspend operator fun invoke() = vm.getInfo(infoId)
}
