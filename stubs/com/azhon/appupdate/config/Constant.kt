// Stand-in for AppUpdate (com.azhon.appupdate, not served): the library's settings object. The app
// sets the FileProvider authority the installer would hand the downloaded APK through.
package com.azhon.appupdate.config

object Constant {
    /** "<package>.fileProvider", set before a download starts. */
    @JvmField
    var AUTHORITIES: String? = null
}
