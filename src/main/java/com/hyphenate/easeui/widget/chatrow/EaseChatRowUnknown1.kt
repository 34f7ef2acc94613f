/*
 * Renders a call-record row for custom messages with event sw_call_disconnect. onInflateView picks
 * the received or sent call layout. onSetUpView reads the message ext map and builds a status text
 * from disconnectType and from, with durations from calculateTime. It also shows an audio or video
 * icon. Tapping the text posts the same ext map through onContentClick.
 */
package com.hyphenate.easeui.widget.chatrow

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.easeui.EaseIM
import com.hyphenate.easeui.R
import com.jeremyliao.liveeventbus.LiveEventBus
import java.text.SimpleDateFormat

class EaseChatRowUnknown1 @JvmOverloads constructor(
    private val context: Context,
    private val attrs: AttributeSet? = null,
    private val defStyleAttr: Int = 0,
    flag: Boolean = false): EaseChatRow(context, attrs, defStyleAttr, flag) {

    private val contentView: TextView? by lazy { findViewById(R.id.tv_chatcontent) }

    // 通话状态显示
    private val ivStatus: ImageView? by lazy { findViewById(R.id.ivStatus) }

    override fun onInflateView() {
        inflater.inflate(
            if (!isSender) R.layout.ease_row_received_call_message
            else R.layout.ease_row_sent_call_message, this)
    }

    override fun onSetUpView() {
        val body = message?.body
        // Other body types or events leave the row as the layout left it.
        if (body is EMCustomMessageBody) {
            val eventName = body.event()
            if (eventName == "sw_call_disconnect"){
                Log.e("xxx", message?.ext().toString())
                // 用于区分音视频
                val call_type = message?.ext()
                if (call_type!=null){

                    // A missing key yields the text "null" through Kotlin's nullable toString.
                    // That falls to the else branch below, and as a time it fails to parse, giving
                    // an empty duration.
                    val disconnectType = call_type["disconnectType"].toString()
                    // Must hold an integer string or parseInt throws; 0 later selects the audio
                    // icon, any other value the video icon.
                    val type = Integer.parseInt(call_type["call_type"].toString())
                    val from = call_type["from"]// 拨号人id
                    val startTime = call_type["startTime"].toString()// 开始时间
                    val endTime = call_type["endTime"].toString()// 结束时间
                    var msg ="对方已取消"


                    // 0 and 3 show a duration. 1, 2 and other values pick one of two texts by
                    // whether from equals the current user's id, so caller and callee read
                    // different status lines.
                    when(disconnectType){
                        "0"->{
                            msg = "通话时长 ${calculateTime(startTime,endTime)}"
                        }
                        "1"-> {
                            if (from == EaseIM.getCurrentUser()?.id){
                                msg="对方无应答"

                            }else{
                                msg ="对方已取消"

                            }

                        }
                        "2"->{
                            if (from == EaseIM.getCurrentUser()?.id){
                                msg ="对方已拒绝"
                            }else{
                                msg ="已拒绝"
                            }
                        }
                        "3"->{
                            msg = "通话中断 ${calculateTime(startTime,endTime)}"

                        }
                        else->{
                            if (from == EaseIM.getCurrentUser()?.id){
                                msg ="已取消"
                            }else{
                                msg ="对方已取消"
                            }    }

                    }
                    contentView?.text =msg
                    ivStatus?.setImageResource(if (type==0) R.drawable.icon_call_audio else R.drawable.icon_call_video)
                    contentView?.setOnClickListener { view -> onContentClick(this, view) }

                }




            }
        }
    }

    /**
     * Formats the gap between two yyyy-MM-dd HH:mm:ss strings as [hh:]mm:ss. For example, 3725 s
     * gives h=1, m=2, s=5 and "01:02:05", while 45 s gives "00:45".
     */
    fun calculateTime(startTime: String?, endTime: String?): String {
        if (startTime == null || startTime.isEmpty() || endTime == null || endTime.isEmpty()) {
            return ""
        }
        // Non-lenient parsing rejects out-of-range fields instead of rolling them over; the
        // default locale and time zone apply.
        val format= SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        // Parse failures are caught and return an empty string.
        return try {
            format.setLenient(false)  // 关闭容错模式
            // Whole seconds despite the name; milliseconds are truncated.
            val startTimeMillis = format.parse(startTime).getTime() / 1000
            val endTimeMillis = format.parse(endTime).getTime() / 1000
            var time = endTimeMillis - startTimeMillis
            // An end before the start shows as zero.
            if (time < 0) {
                return "00:00"
            }
            val buffer = StringBuffer()
            val s = time % 60
            val m = time / 60 % 60
            val h = time / 3600
            if (h > 0) {
                if (h > 9) {
                    buffer.append(h)
                } else {
                    buffer.append("0" + h)
                }
                buffer.append(":")
            }
            if (m > 0) {
                if (m > 9) {
                    buffer.append(m)
                } else {
                    buffer.append("0" + m)
                }
                buffer.append(":")
            } else {
                buffer.append("00:")
            }
            // s is in 0..59, so this is the zero case.
            if (s < 1) {
                buffer.append("00")
            } else {
                if (s > 9) {
                    buffer.append(s)
                } else {
                    buffer.append("0" + s)
                }
            }
            buffer.toString()
        } catch (e: Exception) {
            ""
        }
    }

    companion object {

        /**
         * Posts the row's ext map, possibly null, on the event_click_call channel for observers
         * elsewhere.
         */
        @JvmStatic
        fun onContentClick(row: EaseChatRowUnknown1, view: View) {
            LiveEventBus.get<Any?>("event_click_call").post(row.message?.ext())

        }
    }

}
