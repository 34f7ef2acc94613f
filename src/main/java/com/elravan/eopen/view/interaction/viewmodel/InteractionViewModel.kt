package com.elravan.eopen.view.interaction.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.net.data.model.PaymentModel
import com.elravan.lib_base.net.data.model.Resource

class InteractionViewModel : BaseViewModel() {
    var giftList: MutableLiveData<List<Resource>> = MutableLiveData()
    var rewardThemeError: MutableLiveData<Int> = MutableLiveData()
    var paymentList: MutableLiveData<PaymentModel> = MutableLiveData()

    fun fetchGiftList() {
        launchFlow({ getGiftList() }, {
            // A response with null data leaves giftList unchanged, so observers keep the previous
            // list.
            it.data?.let { data ->
                giftList.value = data
            }
        })
    }

    fun fetchPaymentList() {
        launchFlow({ getPaymentList() }, {
            it.data?.let { data ->
                paymentList.value = data
            }
        }, { })
    }

    fun rewardTheme(themeId: String?, rewardId: String?) {
        // Only failures are published, as an error code on rewardThemeError. The inner call takes
        // rewardId before themeId.
        launchFlow({ rewardTheme(rewardId, themeId) }, { }, {
            rewardThemeError.value = it.code
        })
    }
}
