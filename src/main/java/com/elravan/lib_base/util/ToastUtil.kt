package com.elravan.lib_base.util

import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.ThreadUtils
import com.elravan.lib_base.base.BaseApp
import crkj.eopen.R

class ToastUtil {

    /**
     * Time in milliseconds of the last top toast shown, used only for throttling.
     */
    private var mStartTime: Long = 0

    companion object {
        val INSTANCE: ToastUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ToastUtil()
        }

        private fun showTopToastBody(util: ToastUtil, text: CharSequence) {
            val currentTime = System.currentTimeMillis()
            // Top toasts within 1000 ms of the last shown one are dropped, not queued; calls at 0,
            // 600 and 1200 ms show the first and third.
            if (currentTime - util.mStartTime > 1000) {
                // The application context keeps no Activity reference in the toast.
                val toast = Toast(BaseApp.getContext().applicationContext)
                toast.setGravity(Gravity.TOP,0,0)
                val inflate = LayoutInflater.from(BaseApp.getContext().applicationContext).inflate(R.layout.layout_toast, null)
                val tvToast: TextView = inflate.findViewById(R.id.tvToast)
                tvToast.text = text
                toast.setView(inflate)
                toast.duration = Toast.LENGTH_SHORT
                toast.show()
                util.mStartTime = currentTime
            }
        }

        /**
         * No throttle here; every call shows a toast.
         */
        private fun showCenterToastBody(text: CharSequence?) {
            val toast = Toast(BaseApp.getContext().applicationContext)
            toast.setGravity(Gravity.CENTER, 0, 0)
            val inflate = LayoutInflater.from(BaseApp.getContext().applicationContext).inflate(R.layout.layout_toast, null)
            val tvToast: TextView = inflate.findViewById(R.id.tvToast)
            tvToast.text = text
            toast.setView(inflate)
            toast.duration = Toast.LENGTH_SHORT
            toast.show()
        }
    }

    fun showCenterToast(text: CharSequence?) {
        val runnable = Runnable { showCenterToastBody(text) }
        //如果是在主线程里就直接执行，否则就投递到主线程的消息队列等待执行
        if (Looper.getMainLooper() === Looper.myLooper()) {
            runnable.run()
        } else {
            ThreadUtils.getMainHandler().post(runnable)
        }
    }

    fun showTopToast(text: CharSequence) {
        val runnable = Runnable { showTopToastBody(this, text) }
        // Running on the main thread keeps every read and write of mStartTime on one thread.
        if (Looper.getMainLooper() === Looper.myLooper()) {
            runnable.run()
        } else {
            ThreadUtils.getMainHandler().post(runnable)
        }
    }
}
