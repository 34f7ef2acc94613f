/*
 * Filters typing into a money-style decimal field: only digits and one point are allowed, with at
 * most two digits after the point. A leading point or 0 becomes "0.", and when MIN_VALUE is 0 any
 * edit taking the value above MAX_VALUE is refused. Each call gets the incoming text and the
 * current content. Returning "" drops the input, returning sourceText keeps it, and any other
 * string replaces it.
 */
package com.elravan.lib_base.util

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

class EditInputFilter(
    private val MAX_VALUE: Int = 0,
    private val MIN_VALUE: Int = 0
) : InputFilter {
    private val POINTER_LENGTH = 2 // 小数点后输入位数
    private val POINTER = "."
    private var p = Pattern.compile("([0-9]|\\.)*") // 正则表达式
    /**
     * source	新输入的字符串
     * start	新输入的字符串起始下标，一般为0
     * end	新输入的字符串终点下标，一般为source长度
     * dest	输入之前文本框内容
     * dstart	被替换内容在原内容中的起始坐标
     * dend	被替换内容在原内容中的终点坐标
     */

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val sourceText = source.toString() //获取新的输入
        val destText = dest.toString() //获取原来的输入

        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // For a deletion starting at 0 while the point is at index 1, "0" is put back, e.g.
            // deleting the "3" of "3.5" leaves "0.5".
            if (dstart == 0 && destText.indexOf(POINTER) == 1) return "0"
            return ""
        }
        val matcher: Matcher = p.matcher(source) //正則表達式

        //已经输入小数点的情况下，只能输入数字
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return ""
            } else {
                if (POINTER == source) { //只能輸入一個小數點
                    return ""
                }
            }

            //验证小数位精度，保证小数点后只能输入两位
            val index: Int = destText.indexOf(POINTER)
            // len counts the point plus every character after it, e.g. "1.25" gives index 1 and
            // len 3, so inserts after the point are refused while inserts before it still pass.
            var len = destText.trim().length - index
            if (len > POINTER_LENGTH && dstart > index) {
                return ""
            }
        } else {
            //没有输入小数点的情况下，只能输入小数点和数字,但首位不能输入小数点和0
            if (!matcher.matches()) {
                return ""
            } else {
                // Typing a point or 0 at position 0 inserts "0." instead, e.g. an empty field plus
                // "0" shows "0.".
                if (POINTER == source && dstart == 0) {
                    return "0."
                }
                if ("0" == source && dstart == 0) {
                    return "0."
                }
            }
        }

        //验证输入金额的大小
        val sumText = destText.substring(0, dstart) + sourceText + destText.substring(
            dend, destText
                .length
        ) //添加用户输入的数值
        // The value is taken from the whole text as it would be after the edit, and text that does
        // not parse is refused.
        val sumDouble: Double = sumText.toDoubleOrNull() ?: return "" //将字符串转换为double类型
        if (MIN_VALUE == 0) {
            if (sumDouble > MAX_VALUE) { //当大于额度时，不接受本次输入
                toast("输入的最大金额不能大于200")
                // Returning the replaced part of dest keeps the old text, e.g. MAX_VALUE 200 and
                // dest "20": typing "1" at the end gives 201, so the empty range 2..2 is returned
                // and nothing is added.
                return dest!!.subSequence(dstart, dend)
            }
        }
        return sourceText
    }
}
