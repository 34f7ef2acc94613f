package com.elravan.lib_base.util

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import w5.k_2
import x5.c_2

/**
 * @function: 三方库XPopup样式
 */
object XPopupUtil {
    /**
     * 居中dailog
     */
     fun showCenterDialog(
        view: BasePopupView,
        flag1: Boolean = true,
        flag2: Boolean = true,
        animation: c_2 = c_2.ScaleAlphaFromCenter
    ) {
         val info = k_2()
         info.c=flag1
        info.b = flag2
        info.a = flag2
        info.d=animation
        info.e=null
        info.f=false
        info.g=true
        info.h=true
        info.i=true
        info.j=false
        info.k=false
        info.l=true
        info.m=true
        view.a_4 = info
        view.v()
    }

    /**
     * 居中dailog
     */
     fun showCenterDialog1(
        view: BasePopupView,
        flag1: Boolean = true,
        flag2: Boolean = true,
        animation: c_2 = c_2.ScaleAlphaFromCenter
    ) {
         val info = k_2()
         info.c=flag1
        info.b = false
        info.a = flag2
        info.d=animation
        info.e=null
        info.f=false
        info.g=true
        info.h=true
        info.i=true
        info.j=false
        info.k=false
        info.l=true
        info.m=true
        view.a_4 = info
        view.v()
    }

    /**
     * 底部dailog 点击外部能取消
     */
     fun showBottomDialog(view: BasePopupView) {
         val info = k_2()
         info.c=true
        info.b = true
        info.a = true
        info.d=null
        info.e=null
        info.f=false
        info.g=false
        info.h=true
        info.i=true
        info.j=false
        info.k=false
        info.l=true
        info.m=true
        view.a_4 = info
        view.v()
    }

     fun showBottomDialogWithKeyboard(view: BasePopupView) {
         val info = k_2()
         info.c=true
        info.b = true
        info.a = true
        info.d=null
        info.e=null
        info.f=true
        info.g=true
        info.h=true
        info.i=true
        info.j=false
        info.k=false
        info.l=true
        info.m=false
        view.a_4 = info
        view.v()
    }

     fun showBottomDialogWithOffsetY(context: Context, view: BasePopupView) {
         val info = k_2()
         info.c=true
        info.b = true
        info.a = true
        info.d=null
        info.e=null
        info.f=false
        info.g=false
        info.h=true
        info.i=true
        info.j=false
        info.k=false
        info.l=true
        info.m=true
        view.a_4 = info
        view.v()
    }

    /**
     * 顶部dailog
     */
     fun showTopDialog(view: BasePopupView) {
         val info = k_2()
         info.c=false
        info.b = false
        info.a = false
        info.d=c_2.TranslateFromTop
        info.e=null
        info.f=false
        info.g=true
        info.h=false
        info.i=true
        info.j=true
        info.k=true
        info.l=true
        info.m=true
        view.a_4 = info
        view.v()
    }
}
