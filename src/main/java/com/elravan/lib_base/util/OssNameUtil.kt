package com.elravan.lib_base.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 上传文件名用的年月目录，如 202405
 */
fun getYMDateString(): String = SimpleDateFormat("yyyyMM", Locale.CHINA).format(Date())

