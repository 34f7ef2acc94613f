/*
 * Response codes the app recognizes, each paired with a display message; OK is 1, and the others
 * cover login, verification, account, balance, network and token failures.
 */
package com.elravan.lib_base.data.net

enum class ResCode(val code: Int, val message: String) {
    OK(1, "响应成功"),
    LOAD_MORE_ERROR(9999, "加载更多失败"),
    ERROR_TIME_OUT(8888, "请求超时"),
    UNKNOWN_ERROR(1000, "未知错误"),
    UN_LOGIN(1001, "用户未登录"),
    ACCOUNT_BANNED(1501, "停用"),
    OFTEN_USE(802, "频繁使用"),
    INVITE_CONFIRM(3512, "群主已开启邀请确认"),
    VERIFICATION_CODE_EXPIRED(902, "验证码已过期"),
    VERIFICATION_TRY_AGAIN(903, "发送频繁，请稍后再试"),
    VERIFICATION_TOO_MANY_SHORT_TIME(904, "短时间内发送过多, 请稍后再试"),
    USERNAME_ALREADY_EXISTS(1504, "用户名已存在"),
    CHANGE_ONCE_A_YEAR(1505, "一年只能修改一次"),
    NOMONEY(2400, "余额不足"),

    NETWORK_ERROR(1002, "net error"),
    HTTP_ERROR(1003, "协议出错"),
    SSL_ERROR(1004, "证书出错"),
    PASSWORD_ERROR(1101, "密码错误"),
    TOKEN_ERROR(3906, "TOKEN失效"),

    /**
     * Shares 9999 with LOAD_MORE_ERROR, so a lookup by code alone cannot tell the two apart.
     */
    OTHER_ERROR(9999, ""),  //其他错误
    TOKEN_OUT(40004, "TOKEN失效"),  //token失效


}
