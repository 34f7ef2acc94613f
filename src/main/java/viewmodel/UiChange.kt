/*
 * Holds the LiveData channels that a BaseViewModel and its screen share. Each property is its own
 * MutableLiveData, except the getter-only aliases, which return showDialog, dismissDialog or
 * unLoginEvent on every read. uiEvent builds its LiveData only on the first read of the Lazy's
 * value.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import com.elravan.lib_base.base.BaseViewModel

/**
 * ViewModel 通知界面的事件。BaseViewModel 写入的事件与界面（BaseActivity、BaseVbFragment）观察的事件
 * 是同一份数据，只是名字不同：显示/关闭加载框，以及登录失效时去登录。
 */
class UiChange(val viewModel: BaseViewModel) {
    /** 显示加载框（值为标题） */
    val showDialog = MutableLiveData<String>()
    /**
     * A getter, not a field, so no second LiveData exists: a value set through showLoading reaches
     * observers of showDialog and showLoadingAction alike.
     */
    val showLoading: MutableLiveData<String> get() = showDialog
    val showLoadingAction: MutableLiveData<String> get() = showDialog

    /** 关闭加载框 */
    val dismissDialog = MutableLiveData<Boolean>()
    val dismissLoading: MutableLiveData<Boolean> get() = dismissDialog
    val dismissLoadingAction: MutableLiveData<Boolean> get() = dismissDialog

    /** 登录失效（1001）：界面去登录 */
    val unLoginEvent = MutableLiveData<Boolean>()
    /**
     * Both aliases return unLoginEvent, so an observer of toLoginAction also fires when
     * startOneStepActivity is set.
     */
    val toLoginAction: MutableLiveData<Boolean> get() = unLoginEvent
    val startOneStepActivity: MutableLiveData<Boolean> get() = unLoginEvent

    /** 账号被封禁（1501） */
    val accountBannedEvent = MutableLiveData<Boolean>()

    /** 提示文字 */
    val toastEvent = MutableLiveData<String>()

    /** 页面状态：加载中 / 出错 / 内容 */
    val showLoadingView = MutableLiveData<Boolean>()
    /**
     * Three independent LiveData: setting one of the page states does not clear the other two.
     */
    val showErrorView = MutableLiveData<Boolean>()
    val showContentView = MutableLiveData<Boolean>()

    /** 页面跳转与关闭 */
    val startActivity = MutableLiveData<Boolean>()
    val startActivityForResult = MutableLiveData<Boolean>()
    val finish = MutableLiveData<Boolean>()

    /** 消息数、在线状态、活体检测 */
    val getMessageAction = MutableLiveData<Any>()
    val saveMessageAction = MutableLiveData<Any>()
    val goOnlineAction = MutableLiveData<Any>()
    val goOfflineAction = MutableLiveData<Any>()
    val faceTypeAction = MutableLiveData<Int>()

    /** 其他界面事件（按需创建） */
    val uiEvent: Lazy<MutableLiveData<Any?>> = lazy { MutableLiveData<Any?>() }
}
