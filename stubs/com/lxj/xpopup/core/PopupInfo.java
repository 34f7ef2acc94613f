// Stand-in for XPopup (com.lxj.xpopup, not served): the options a popup is shown with.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public PopupAnimation popupAnimation = null;
    /** A custom animator; the stand-in does not animate, so it is only kept. */
    public Object customAnimator = null;
    public Boolean autoOpenSoftInput = false;
    public Boolean isMoveUpToKeyboard = true;
    public Boolean enableDrag = true;
    public boolean isRequestFocus = true;
    public boolean isClickThrough = false;
    public boolean isDestroyOnDismiss = false;
    public Boolean hasStatusBar = true;
    public Boolean hasNavigationBar = true;
}
