/*
 * Exposes three LiveData fields that are filled by server calls run through launchFlow from
 * BaseViewModel. Screens observe giftList and paymentList for data and rewardThemeError for the
 * Int passed to the third lambda of the reward call.
 */
package com.elravan.eopen.view.interaction.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiServices
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.util.toRequestBody
import com.elravan.lib_base.net.data.model.PaymentModel
import com.elravan.lib_base.net.data.model.Resource

class InteractionViewModel : BaseViewModel() {
    var giftList: MutableLiveData<List<Resource>> = MutableLiveData()
    var rewardThemeError: MutableLiveData<Int> = MutableLiveData()
    var paymentList: MutableLiveData<PaymentModel> = MutableLiveData()

    fun fetchGiftList() {
        launchFlow({ ApiServices.apiService.getGiftResource() }, {
            // A null result is dropped, so giftList keeps its previous value instead of being
            // cleared.
            it?.let { data ->
                giftList.value = data
            }
        })
    }

    fun fetchPaymentList() {
        launchFlow({ ApiServices.apiService.getPaymentList() }, {
            it?.let { data ->
                paymentList.value = data
            }
        }, { })
    }

    fun rewardTheme(themeId: String?, rewardId: String?) {
        // The body map gets a "rewardId" entry only when rewardId is non-null, so a null id sends
        // an empty map. themeId is passed through even when null.
        launchFlow({ ApiServices.apiService.rewardTheme(themeId, hashMapOf<String, Any>().apply { rewardId?.let { put("rewardId", it) } }.toRequestBody()) }, { }, {
            rewardThemeError.value = it
        })
    }
}
