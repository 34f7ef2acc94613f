/*
 * Two-argument callback whose argument meanings depend on caseIndex. For 0 or 1, p2 is a grant
 * flag, and when true it starts LocationFragment location updates using first as the fragment,
 * second as the result callback and third as the fallback. For any other index, p1 is a result
 * code and p2 a message, and code 200 updates the chat user profile from the three string fields.
 */
package api.request

import android.content.Context
import android.location.LocationManager
import com.elravan.lib_base.base.BaseApp
import com.elravan.lib_base.util.logE
import com.elravan.lib_base.util.toast
import com.hyphenate.easeui.EaseIM
import com.hyphenate.easeui.model.EaseProfile

class LoginCallbackHandler(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val caseIndex: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            0, 1 -> {
                (p1 as List<String>)
                val isHonor = p2 as Boolean
                // When false, nothing happens and no callback is called.
                if (isHonor) {
                    //开启定位
                    BaseApp.instance.apply {
                        val locationManager =
                            getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        val list = locationManager.getProviders(true)
                        logE("xxx - list = $list")
                        if (list.isNotEmpty()) {
                            // Note the argument order: third (fallback) is passed before second
                            // (result callback).
                            LocationFragment.startLocationUpdates(first as LocationFragment<*, *>,
                                third as () -> Unit,
                                second as (Any?) -> Unit
                            )
                        } else {
                            // With no enabled provider, the fallback third is called instead.
                            toast("请开启定位服务")
                            (third as () -> Unit)()
                        }
                    }
                }
            }

            else -> {
                val loginResultCode = (p1 as Number).toInt()
                val loginResultMsg = p2 as String
                logE("xxx- EaseIM - 聊天登录失败 + code = $loginResultCode + error = ${loginResultMsg}")
                //登录成功
                if (loginResultCode == 200) {
                    EaseIM.updateCurrentUser(
                        EaseProfile(
                            first as String,
                            second as String,
                            third as String
                        )
                    )
                }
            }
        }
    }
}
