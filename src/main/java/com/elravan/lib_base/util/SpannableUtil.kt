/*
 * Builds styled, tappable text for Android text views and tidies raw post text. Each span builder
 * copies its input into a SpannableStringBuilder, finds target ranges by regex search or by
 * indexOf, and attaches ClickableSpan, ForegroundColorSpan and sometimes bold StyleSpan over each
 * range. Taps either open in-app screens through DRouter routes with string extras or, for the
 * collapse and expand labels, call the caller's lambda. checkString, processSymbol and
 * removeEmojis work on plain strings and produce no spans. Taps reach the spans only when the
 * receiving TextView has a movement method that dispatches ClickableSpan clicks, and none of these
 * functions set one.
 */
package com.elravan.lib_base.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import com.blankj.utilcode.util.StringUtils
import com.elravan.lib_base.net.data.model.InviteApplyUserInfoModel
import com.didi.drouter.api.DRouter

import crkj.eopen.R

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Returns true when the text ends with at least three line breaks. Only "\n" characters are
 * counted, and spaces may sit between them. "<br>" tags count only through the exact triple-tag
 * shortcut. Text ending in any other character returns false without scanning.
 */
fun String.checkString(): Boolean {
    // 检查内容是否以换行或空格结尾
    if (endsWith("\n", false) || endsWith("<br>", false) || endsWith(" ", false)) {
        // Fast path for the two exact triple endings; every other ending falls through to the
        // backward scan.
        if (endsWith("\n\n\n", false) || endsWith("<br><br><br>", false)) {
            return true
        }

        // Walks backward from the last character, counting newlines and skipping spaces, and stops
        // at the first other character. Example: "ab\n \n\n " skips the trailing space, counts
        // three newlines around the inner space and returns true. "ab<br>" stops at '>' and
        // returns false. Tabs or "\r" also stop the scan.
        val arr: CharArray = toCharArray()
        var count = 0

        // 从尾部逐字符检查内容
        for (i in arr.indices.reversed()) {
            val contentWord: String = arr[i].toString()

            // 检查当前字符是否为换行符
            if (contentWord == "\n") {
                count++
                if (count >= 3) {
                    return true // 尾部换行数达到3个
                }
            } else if (contentWord == " ") {
                // 继续检查空格
            } else {
                break // 遇到非换行符和非空格字符，退出循环
            }
        }
    }
    // Reached when the ending check fails or the scan stops before a third newline.
    return false
}

/**
 * Builds the collapsed "full text" label. It drops the last six characters, appends "...全文" and
 * makes only the final two characters tappable and colored. Content must be at least six
 * characters long or substring throws. Example: a 20-character input keeps 14, giving 19
 * characters with spans over 17..19.
 */
fun getHeartBarContent(
    content: String,
    clickBlock: () -> Unit
): SpannableStringBuilder {
    val contentMsg = content.substring(0, content.length - 6).plus("...全文")
    val ssb = SpannableStringBuilder(contentMsg)
    // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted later at the range end join the span; every span
    // in this file uses the same flag.
    ssb.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickBlock.invoke()
        }

        // Keeps the default link paint from super but turns the underline off; every ClickableSpan
        // here repeats this override.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }, contentMsg.length - 2, contentMsg.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    ssb.setSpan(
        ForegroundColorSpan(Color.parseColor("#FF5103")),
        contentMsg.length - 2,
        contentMsg.length,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )
    return ssb
}

/**
 * Expanded-state builder. It appends four spaces and "收起" to the whole content, optionally marks
 * topic tags, then makes the last two characters a caller-handled tap target. Null or empty
 * content returns an empty builder with no spans.
 */
fun getHeartBarContent1SC(
    content: String?,
    hasTopic: Boolean,
    clickBlock: () -> Unit
): SpannableStringBuilder {
    if (content.isNullOrEmpty()) return SpannableStringBuilder()
    val contentMsg = content.plus("    收起")
    val ssb = SpannableStringBuilder(contentMsg)

    if (hasTopic) {
        // A tag is a half- or full-width hash followed by any run of ASCII letters, digits, CJK
        // unified ideographs or '&'. Because the run may be empty, a bare hash matches on its own.
        // The spaces before "收起" end any tag, so matches come only from the content.
        val topicRegex = "[#＃][0-9a-zA-Z\\u4e00-\\u9fa5&]*"
        val matcher: Matcher = Pattern.compile(topicRegex).matcher(contentMsg)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            if (start == -1) continue
            // The label keeps its leading hash and is captured per match, so each span routes to
            // its own topic.
            val label = contentMsg.substring(start, end)
            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Opens the topic detail screen with the tag text as title, type 0 and search
                    // shown, passing null for both start arguments.
                    DRouter.build("/activity/topic/detail").putExtra("intent_param_title", label)
                        .putExtra("intent_param_type", 0)
                        .putExtra("intent_param_show_search", true)
                        .start(null, null)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            val styleSpan = StyleSpan(Typeface.BOLD)
            // -1 as an ARGB int is 0xFFFFFFFF, opaque white, so tags are drawn bold and white.
            val foregroundColorSpan = ForegroundColorSpan(-1)
            ssb.setSpan(styleSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            ssb.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }

    // Set after the tag spans, on the last two characters, which here are always "收起".
    ssb.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickBlock.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }, contentMsg.length - 2, contentMsg.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    val styleSpan = StyleSpan(Typeface.BOLD)
    val foregroundColorSpan = ForegroundColorSpan(-1)
    ssb.setSpan(foregroundColorSpan, contentMsg.length - 2, contentMsg.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    ssb.setSpan(styleSpan, contentMsg.length - 2, contentMsg.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    return ssb
}

/**
 * Collapsed counterpart of getHeartBarContent1SC. It trims six characters, appends "...展开", marks
 * tags when hasTopic is set, and routes taps on "展开" to clickBlock. Content shorter than six
 * characters makes substring throw. Example: a 10-character input keeps 4 and returns 9
 * characters, with the tap span over 7..9.
 */
fun getHeartBarContent1ZK(
    content: String,
    hasTopic: Boolean,
    clickBlock: () -> Unit
): SpannableStringBuilder {
    val contentMsg = content.substring(0, content.length - 6).plus("...展开")
    val ssb = SpannableStringBuilder(contentMsg)
    if (hasTopic) {
        val topicRegex = "[#＃][0-9a-zA-Z\\u4e00-\\u9fa5&]*"
        // Tags are searched after trimming, so a tag cut by the trim is matched only in its
        // remaining prefix. The appended dots end any tag before "展开".
        val matcher: Matcher = Pattern.compile(topicRegex).matcher(contentMsg)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            if (start == -1) continue
            val label = contentMsg.substring(start, end)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    DRouter.build("/activity/topic/detail").putExtra("intent_param_title", label)
                        .putExtra("intent_param_type", 0)
                        .putExtra("intent_param_show_search", true)
                        .start(null, null)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }
            val styleSpan = StyleSpan(Typeface.BOLD)
            val foregroundColorSpan = ForegroundColorSpan(-1)
            ssb.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            ssb.setSpan(styleSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            ssb.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }
    ssb.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickBlock.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }, contentMsg.length - 2, contentMsg.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    val styleSpan = StyleSpan(Typeface.BOLD)
    val foregroundColorSpan = ForegroundColorSpan(-1)
    ssb.setSpan(foregroundColorSpan, contentMsg.length - 2, contentMsg.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    ssb.setSpan(styleSpan, contentMsg.length - 2, contentMsg.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    return ssb
}

// 用户协议和隐私政策关键词高亮并可点击
fun getPrivacySpannableString(content: String?): SpannableStringBuilder {
    // Every occurrence of each resource string gets a span because the resource text is compiled
    // as a regular expression without quoting. Regex metacharacters in the translated text would
    // therefore change what matches. spanLoginColorAndClick, by contrast, marks only the first
    // occurrence.
    val ssb = SpannableStringBuilder(content)

    //用户协议
    val userMatcher = Pattern.compile(StringUtils.getString(R.string.text_privacy_user_agreement)).matcher(content)
    while (userMatcher.find()) {
        val start = userMatcher.start()
        val end = userMatcher.end()
        if (start == -1) continue
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The URL ends with the current millisecond timestamp, so each tap opens a
                // different address. The title extra is a fixed label that does not depend on the
                // matched resource text.
                DRouter.build("/activity/web/view")
                    .putExtra("url",
                        "https://www.company.example/agreements/user.html?v=${System.currentTimeMillis()}"
                    )
                    .putExtra("intent_param_title", "用户协议")
                    .start(null, null)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#FF5103")), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }

    //隐私政策
    val privacyMatcher = Pattern.compile(StringUtils.getString(R.string.text_privacy_private_policy)).matcher(content)
    while (privacyMatcher.find()) {
        val start = privacyMatcher.start()
        val end = privacyMatcher.end()
        if (start == -1) continue
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                DRouter.build("/activity/web/view")
                    .putExtra("url",
                        "https://www.company.example/agreements/privacy.html?v=${System.currentTimeMillis()}"
                    )
                    .putExtra("intent_param_title", "隐私政策")
                    .start(null, null)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#FF5103")), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }

    return ssb
}

// 邀请进群的用户名高亮并可点击
fun getSpannable(group: String?, data: ArrayList<InviteApplyUserInfoModel>?): SpannableStringBuilder {
    // Builds "<group>邀请<alias>、<alias>进群" and makes each alias open that user's profile. Null or
    // empty data returns an empty builder. A null group is written as the text "null" by string
    // concatenation.
    return if (data.isNullOrEmpty()) {
        SpannableStringBuilder()
    } else {
        val content = group + "邀请" + data.joinToString("、", transform = {
            it.alias
        }) + "进群"
        val span = SpannableStringBuilder(content)

        // Ranges and spans are gathered in four parallel lists that share one index, then applied
        // in one pass. Each entry is added to all four lists or to none, which keeps the indexes
        // aligned.
        val startList = ArrayList<Int>()
        val endList = ArrayList<Int>()
        val clickableSpanList = ArrayList<ClickableSpan>()
        val colorSpanList = ArrayList<ForegroundColorSpan>()
        data.forEach {
            // Searches from index 0 for each alias. An alias that also appears in the group name
            // or inside an earlier alias lands on that first place, and duplicate aliases share
            // one range.
            val start = content.indexOf(it.alias, 0, false)
            if (start != -1) {
                val end = start + it.alias.length

                startList.add(start)
                endList.add(end)
                val clickableSpan: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The lambda captures the current list element, so each span opens the
                        // profile for its own uid.
                        DRouter.build("/activity/other/user/center")
                            .putExtra("intent_param_user_id", it.uid)
                            .start(null, null)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }
                clickableSpanList.add(clickableSpan)
                val color = ForegroundColorSpan(Color.parseColor("#FF2D55"))
                colorSpanList.add(color)
            }
        }

        startList.forEachIndexed { index, start ->
            span.setSpan(clickableSpanList[index], start, endList[index], Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            span.setSpan(colorSpanList[index], start, endList[index], Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        span
    }
}

/**
 * Colors every literal occurrence of topic inside content and adds no click handling. Null or
 * empty content or topic returns an empty builder.
 */
fun getSpannable1(
    content: String?,
    topic: String?
): SpannableStringBuilder {
    if (content.isNullOrEmpty() || topic.isNullOrEmpty()) return SpannableStringBuilder()
    val ssb = SpannableStringBuilder(content)

    // 添加颜色span
    val pattern = Pattern.compile(Pattern.quote(topic))
    // The topic is quoted, like in getReplySpannableString, so it matches literally.
    val matcher = pattern.matcher(content)
    while (matcher.find()) {
        val start = matcher.start()
        val end = matcher.end()
        if (start == -1) continue

        val colorSpan = ForegroundColorSpan(Color.parseColor("#FF2D55"))
        ssb.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }
    return ssb
}

// 视频内容 高亮话题
fun highLightSpannableForVideo(content: String?, position: Int = 1): SpannableStringBuilder {
    // Video variant of tag highlighting: every tag becomes bold, clickable and colored. Position 2
    // selects "#FFFFFF"; any other value, including the default 1, selects "#FF5103". Null or
    // empty content yields an empty builder.
    if (content.isNullOrEmpty()) return SpannableStringBuilder()
    val ssb = SpannableStringBuilder(content)
    // Debug logging of the length, each match end and each label; it has no effect on the result.
    logE("xxx - span.length = ${ssb.length}")

    val topicRegex = "[#＃][0-9a-zA-Z\\u4e00-\\u9fa5&]*"
    val matcher: Matcher = Pattern.compile(topicRegex).matcher(content)
    while (matcher.find()) {
        val start = matcher.start()
        val end = matcher.end()
        logE("xxx - end = $end")
        if (start == -1) continue
        val label = content.substring(start, end)

        logE("xxx - label = $label")
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                DRouter.build("/activity/topic/detail").putExtra("intent_param_title", label)
                    .putExtra("intent_param_type", 0)
                    .putExtra("intent_param_show_search", true)
                    .start(null, null)
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val styleSpan = StyleSpan(Typeface.BOLD)
        val foregroundColorSpan =
            if (position == 2) ForegroundColorSpan(Color.parseColor("#FFFFFF")) else ForegroundColorSpan(
                Color.parseColor("#FF5103")
            )

        ssb.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        ssb.setSpan(styleSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        ssb.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }

    return ssb
}

fun getReplySpannableString(replyUser: String, content: String?): SpannableStringBuilder {
    // Joins "回复 ", the user name and the content with no separator, then colors every literal
    // match of replyUser in the whole text, including matches inside the content. Null content
    // counts as empty. Example: replyUser "Li" with content "Hi Li" gives "回复 LiHi Li", and both
    // "Li" ranges are colored.
    val text = "回复 $replyUser${content.orEmpty()}"
    val spannableString = SpannableStringBuilder(text)

    //添加颜色span，用户名按字面匹配
    val pattern = Pattern.compile(Pattern.quote(replyUser))
    val matcher = pattern.matcher(text)

    while (matcher.find()) {
        val start = matcher.start()
        val end = matcher.end()

        if (start == -1) continue

        val colorSpan = ForegroundColorSpan(Color.parseColor("#999CA1"))
        spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }

    return spannableString
}

/**
 * 将连续三个及以上的换行压缩为两个，isComment 为 true 时再把换行替换为空格
 */
fun String.processSymbol(isComment: Boolean): String {
    // Example: "a\n\n\n\nb" becomes "a\n\nb"; runs of one or two newlines stay as they are.
    val newContent = Pattern.compile("\\n{3,}")
        .matcher(this)
        .replaceAll("\n\n")
    return if (isComment) {
        // Comment mode turns each remaining newline into one space, so the example becomes "a  b"
        // with two spaces.
        newContent.replace("\n", " ")
    } else {
        newContent
    }
}

fun String.removeEmojis(): String {
    // Deletes each run of characters in the listed surrogate-pair and symbol ranges, plus every
    // single code unit named in the two trailing alternatives. Nothing is put in their place, so
    // neighbouring text closes up.
    val pattern: Pattern = Pattern.compile("[\uD83E\uDD00-\uD83E\uDDFF\uD83D\uDC00-\uD83D\uDFFF\uD83C\uDF00-\uD83C\uDFFF\u2600-\u26FF\u2700-\u27BF]+|[\u200D]|[\uFE0F]")
    val matcher: Matcher = pattern.matcher(this)
    return matcher.replaceAll("")
}

// 隐私协议和用户协议关键词
fun String?.spanLoginColorAndClick(): SpannableStringBuilder {
    val msg = this
    // Marks only the first occurrence of each agreement string, found with case-sensitive indexOf,
    // and skips any string that is missing. Null or empty receivers return an empty builder.
    if (msg.isNullOrEmpty()) return SpannableStringBuilder()
    val userAgreement = StringUtils.getString(R.string.text_user_agreement)
    val privateAgreement = StringUtils.getString(R.string.text_privacy_policy)

    val span = SpannableStringBuilder(msg)
    // The parallel lists end with zero, one or two entries, the user agreement first. They are
    // filled together and applied in one pass at the end.
    val startList = ArrayList<Int>()
    val endList = ArrayList<Int>()
    val clickableSpanList = ArrayList<ClickableSpan>()
    val colorSpanList = ArrayList<ForegroundColorSpan>()

    //用户协议
    val userAgreementStart = msg.indexOf(userAgreement, 0, false)
    if (userAgreementStart != -1) {
        val userAgreementEnd = userAgreementStart + userAgreement.length

        startList.add(userAgreementStart)
        endList.add(userAgreementEnd)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                DRouter.build("/activity/web/view")
                    .putExtra("url",
                        "https://www.company.example/agreements/user.html?v=${System.currentTimeMillis()}"
                    )
                    .putExtra("intent_param_title", "用户协议")
                    .start(null, null)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        clickableSpanList.add(clickableSpan)
        val color = ForegroundColorSpan(Color.parseColor("#FF5103"))
        colorSpanList.add(color)
    }

    //隐私政策
    val privacyAgreementStart = msg.indexOf(privateAgreement, 0, false)
    if (privacyAgreementStart != -1) {
        val privacyAgreementEnd = privacyAgreementStart + privateAgreement.length

        startList.add(privacyAgreementStart)
        endList.add(privacyAgreementEnd)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                DRouter.build("/activity/web/view")
                    .putExtra("url",
                        "https://www.company.example/agreements/privacy.html?v=${System.currentTimeMillis()}"
                    )
                    .putExtra("intent_param_title", "隐私政策")
                    .start(null, null)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        clickableSpanList.add(clickableSpan)
        val color = ForegroundColorSpan(Color.parseColor("#FF5103"))
        colorSpanList.add(color)
    }

    startList.forEachIndexed { index, start ->
        span.setSpan(clickableSpanList[index], start, endList[index], Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        span.setSpan(colorSpanList[index], start, endList[index], Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }

    return span
}

fun String?.spanLoginColorAndClickForDialog(): SpannableStringBuilder {
    // Works like spanLoginColorAndClick, except that both search strings come from the
    // dialog-specific resources, so only the matched wording differs.
    val msg = this
    if (msg.isNullOrEmpty()) return SpannableStringBuilder()
    val userAgreement = StringUtils.getString(R.string.text_for_dialog_user_agreement)
    val privateAgreement = StringUtils.getString(R.string.text_for_dialog_privacy_policy)

    val span = SpannableStringBuilder(msg)
    val startList = ArrayList<Int>()
    val endList = ArrayList<Int>()
    val clickableSpanList = ArrayList<ClickableSpan>()
    val colorSpanList = ArrayList<ForegroundColorSpan>()

    //用户协议
    val userAgreementStart = msg.indexOf(userAgreement, 0, false)
    if (userAgreementStart != -1) {
        val userAgreementEnd = userAgreementStart + userAgreement.length

        startList.add(userAgreementStart)
        endList.add(userAgreementEnd)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                DRouter.build("/activity/web/view")
                    .putExtra("url",
                        "https://www.company.example/agreements/user.html?v=${System.currentTimeMillis()}"
                    )
                    .putExtra("intent_param_title", "用户协议")
                    .start(null, null)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        clickableSpanList.add(clickableSpan)
        val color = ForegroundColorSpan(Color.parseColor("#FF5103"))
        colorSpanList.add(color)
    }

    //隐私政策
    val privacyAgreementStart = msg.indexOf(privateAgreement, 0, false)
    if (privacyAgreementStart != -1) {
        val privacyAgreementEnd = privacyAgreementStart + privateAgreement.length

        startList.add(privacyAgreementStart)
        endList.add(privacyAgreementEnd)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                DRouter.build("/activity/web/view")
                    .putExtra("url",
                        "https://www.company.example/agreements/privacy.html?v=${System.currentTimeMillis()}"
                    )
                    .putExtra("intent_param_title", "隐私政策")
                    .start(null, null)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        clickableSpanList.add(clickableSpan)
        val color = ForegroundColorSpan(Color.parseColor("#FF5103"))
        colorSpanList.add(color)
    }

    startList.forEachIndexed { index, start ->
        span.setSpan(clickableSpanList[index], start, endList[index], Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        span.setSpan(colorSpanList[index], start, endList[index], Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }

    return span
}

fun spanVIPColorAndClick(): SpannableStringBuilder {
    // Takes both the full sentence and the linked phrase from resources and marks the first
    // occurrence of the phrase. If the phrase is absent, the plain sentence is returned. This link
    // carries no timestamp parameter, unlike the agreement links.
    val userAgreement = StringUtils.getString(R.string.text_vip_agreement)
    val msg = StringUtils.getString(R.string.text_vip_agreement_total)
    val span = SpannableStringBuilder(msg)

    //会员利益
    val userAgreementStart = msg.indexOf(userAgreement, 0, false)
    if (userAgreementStart != -1) {
        val userAgreementEnd = userAgreementStart + userAgreement.length

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                DRouter.build("/activity/web/view")
                    .putExtra("url",
                        "https://www.company.example/benefits/MemberBenefits.html"
                    )
                    .putExtra("intent_param_title", "星河会员及续费协议")
                    .start(null, null)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val color = ForegroundColorSpan(Color.parseColor("#FF5103"))
        span.setSpan(clickableSpan, userAgreementStart, userAgreementEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        span.setSpan(color, userAgreementStart, userAgreementEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }

    return span
}
