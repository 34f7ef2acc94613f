/*
 * Shows an XPopup view by building a fresh PopupInfo on each call, filling every listed flag,
 * assigning it to the view and then calling show. Any popupInfo the view already had is replaced.
 * The functions differ only in a few flags. The center pair differs only in the shadow background.
 * The bottom variants leave the animation null. The top variant cannot be dismissed by an outside
 * tap or the back key, and it lets touches pass through.
 */
package com.elravan.lib_base.util

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation

/**
 * @function: 三方库XPopup样式
 */
object XPopupUtil {
    /**
     * 居中dailog
     */
     fun showCenterDialog(
        view: BasePopupView,
        dismissOnTouchOutside: Boolean = true,
        dismissOnBackPressed: Boolean = true,
        popupAnimation: PopupAnimation = PopupAnimation.ScaleAlphaFromCenter
    ) {
         val info = PopupInfo()
         info.isDismissOnTouchOutside=dismissOnTouchOutside
        info.hasShadowBg = true
        info.isDismissOnBackPressed = dismissOnBackPressed
        info.popupAnimation=popupAnimation
        info.customAnimator=null
        info.autoOpenSoftInput=false
        info.isMoveUpToKeyboard=true
        info.enableDrag=true
        info.isRequestFocus=true
        info.isClickThrough=false
        info.isDestroyOnDismiss=false
        info.hasStatusBar=true
        info.hasNavigationBar=true
        // The view must receive the PopupInfo before show so that show uses these settings.
        view.popupInfo = info
        view.show()
    }

    /**
     * 居中dailog
     */
     fun showCenterDialog1(
        view: BasePopupView,
        dismissOnTouchOutside: Boolean = true,
        dismissOnBackPressed: Boolean = true,
        popupAnimation: PopupAnimation = PopupAnimation.ScaleAlphaFromCenter
    ) {
         val info = PopupInfo()
         info.isDismissOnTouchOutside=dismissOnTouchOutside
        // This is the only difference from showCenterDialog: the dimmed background is turned off.
        info.hasShadowBg = false
        info.isDismissOnBackPressed = dismissOnBackPressed
        info.popupAnimation=popupAnimation
        info.customAnimator=null
        info.autoOpenSoftInput=false
        info.isMoveUpToKeyboard=true
        info.enableDrag=true
        info.isRequestFocus=true
        info.isClickThrough=false
        info.isDestroyOnDismiss=false
        info.hasStatusBar=true
        info.hasNavigationBar=true
        view.popupInfo = info
        view.show()
    }

    /**
     * 底部dailog 点击外部能取消
     */
     fun showBottomDialog(view: BasePopupView) {
         val info = PopupInfo()
         info.isDismissOnTouchOutside=true
        info.hasShadowBg = true
        info.isDismissOnBackPressed = true
        // Null is passed here instead of a PopupAnimation, unlike the center and top variants.
        info.popupAnimation=null
        info.customAnimator=null
        info.autoOpenSoftInput=false
        // Unlike the keyboard variant, the popup does not move up when the soft keyboard appears.
        info.isMoveUpToKeyboard=false
        info.enableDrag=true
        info.isRequestFocus=true
        info.isClickThrough=false
        info.isDestroyOnDismiss=false
        info.hasStatusBar=true
        info.hasNavigationBar=true
        view.popupInfo = info
        view.show()
    }

     fun showBottomDialogWithKeyboard(view: BasePopupView) {
         val info = PopupInfo()
         info.isDismissOnTouchOutside=true
        info.hasShadowBg = true
        info.isDismissOnBackPressed = true
        info.popupAnimation=null
        info.customAnimator=null
        // Opens the soft keyboard on show and moves the popup above it. Use this variant for
        // bottom sheets with input fields.
        info.autoOpenSoftInput=true
        info.isMoveUpToKeyboard=true
        info.enableDrag=true
        info.isRequestFocus=true
        info.isClickThrough=false
        info.isDestroyOnDismiss=false
        info.hasStatusBar=true
        // Only this variant sets hasNavigationBar to false.
        info.hasNavigationBar=false
        view.popupInfo = info
        view.show()
    }

     fun showBottomDialogWithOffsetY(context: Context, view: BasePopupView) {
         val info = PopupInfo()
         info.isDismissOnTouchOutside=true
        info.hasShadowBg = true
        info.isDismissOnBackPressed = true
        info.popupAnimation=null
        info.customAnimator=null
        // These flags match showBottomDialog exactly. The context parameter does not change any
        // setting.
        info.autoOpenSoftInput=false
        info.isMoveUpToKeyboard=false
        info.enableDrag=true
        info.isRequestFocus=true
        info.isClickThrough=false
        info.isDestroyOnDismiss=false
        info.hasStatusBar=true
        info.hasNavigationBar=true
        view.popupInfo = info
        view.show()
    }

    /**
     * 顶部dailog
     */
     fun showTopDialog(view: BasePopupView) {
         val info = PopupInfo()
         // Neither an outside tap nor the back key closes this popup, so the caller or the view
         // itself must dismiss it.
         info.isDismissOnTouchOutside=false
        info.hasShadowBg = false
        info.isDismissOnBackPressed = false
        info.popupAnimation=PopupAnimation.TranslateFromTop
        info.customAnimator=null
        info.autoOpenSoftInput=false
        info.isMoveUpToKeyboard=true
        info.enableDrag=false
        info.isRequestFocus=true
        // Touches outside the popup reach the screen beneath, which suits a banner-style popup
        // that drops in from the top.
        info.isClickThrough=true
        // Only this variant frees the view on dismiss. The others keep it so the same view can be
        // shown again.
        info.isDestroyOnDismiss=true
        info.hasStatusBar=true
        info.hasNavigationBar=true
        view.popupInfo = info
        view.show()
    }
}
