/*
 * Groups a nested Logger contract taking string messages; the outer interface declares nothing
 * itself.
 */
package com.elravan.lib_base.net.di.interceptor

interface LoggerInterceptor {

    interface Logger {
        fun logMessage(message: String)
        fun log(message: String)
    }

}
