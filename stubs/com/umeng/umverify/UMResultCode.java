// Stand-in for Umeng one-step verify (com.umeng.umverify, not served): the result codes the
// stand-in gives.
package com.umeng.umverify;

public final class UMResultCode {
    /** Token issued for the device's number. */
    public static final String CODE_SUCCESS = "600000";
    /** The authorization page is shown. */
    public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    /** No SIM card, or its number can't be read: one-step login is not available. */
    public static final String CODE_ERROR_NO_SIM_FAIL = "600007";
    /** The user closed the authorization page. */
    public static final String CODE_ERROR_USER_CANCEL = "700000";
    /** The user chose another way to log in on the authorization page. */
    public static final String CODE_ERROR_USER_SWITCH = "700001";

    private UMResultCode() {
    }
}
