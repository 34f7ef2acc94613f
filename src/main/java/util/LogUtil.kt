package util

/**
 * 请求参数与日志文字的小工具。
 */
object LogUtil {
    /** 新建一个空的请求参数表，调用方用 apply { put(...) } 填入字段 */
    @JvmStatic
    fun newParamMap(unit: Unit): HashMap<String, Any> = HashMap()

    /** 拼出 "$prefix$index$middle$size"，如 "index: 3, size: 2" */
    @JvmStatic
    fun buildMessage(index: Int, size: Int, prefix: String, middle: String): String =
        prefix + index + middle + size
}
