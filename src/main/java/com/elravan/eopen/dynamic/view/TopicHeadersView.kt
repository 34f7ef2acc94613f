/*
 * Shows up to four avatar images from a ThemeItemModel in fixed slots inside clParent, and hides
 * the whole group when there are none. setData is the only entry point: it resets every slot to
 * GONE, then loads and reveals as many slots as there are avatars.
 */
package com.elravan.eopen.dynamic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.elravan.eopen.databinding.LayoutSomeHeaderBinding
import com.elravan.lib_base.net.data.model.ThemeItemModel
import com.elravan.lib_base.util.load

import kotlin.jvm.JvmOverloads

class TopicHeadersView @JvmOverloads constructor(
    private val context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this layout on first access.
     */
    val binding: LayoutSomeHeaderBinding by lazy {
        LayoutSomeHeaderBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    fun setData(data: ThemeItemModel?) {
        // Null data, a null list and an empty list all take this branch, so size below is never
        // null or zero when the when runs.
        if (data?.avatars.isNullOrEmpty()) {
            binding.clParent.visibility = View.GONE
            binding.ivHeader4.visibility = View.GONE
            binding.ivHeader3.visibility = View.GONE
            binding.ivHeader2.visibility = View.GONE
            binding.ivHeader1.visibility = View.GONE
            return
        }
        binding.clParent.visibility = View.VISIBLE
        // Hiding all four slots before filling them means slots shown by an earlier call with more
        // avatars don't stay visible when this call has fewer.
        binding.ivHeader4.visibility = View.GONE
        binding.ivHeader3.visibility = View.GONE
        binding.ivHeader2.visibility = View.GONE
        binding.ivHeader1.visibility = View.GONE

        val size = data?.avatars?.size
        // Slots fill from ivHeader4 down, so the first avatar always lands in ivHeader4 and
        // ivHeader1 is used only for four or more. A size above 4 shows the first four avatars.
        when (size) {
            1 -> {
                binding.ivHeader4.load(data?.avatars?.get(0))
                binding.ivHeader4.visibility = View.VISIBLE
            }
            // For example, two avatars put avatars[0] in ivHeader4 and avatars[1] in ivHeader3,
            // leaving ivHeader2 and ivHeader1 hidden.
            2 -> {
                binding.ivHeader4.load(data?.avatars?.get(0))
                binding.ivHeader3.load(data?.avatars?.get(1))
                binding.ivHeader4.visibility = View.VISIBLE
                binding.ivHeader3.visibility = View.VISIBLE
            }
            3 -> {
                binding.ivHeader4.load(data?.avatars?.get(0))
                binding.ivHeader3.load(data?.avatars?.get(1))
                binding.ivHeader2.load(data?.avatars?.get(2))

                binding.ivHeader4.visibility = View.VISIBLE
                binding.ivHeader3.visibility = View.VISIBLE
                binding.ivHeader2.visibility = View.VISIBLE
            }
            else -> {
                // This branch is reached for four or more avatars, since the empty check above
                // rules out zero and null.
                binding.ivHeader4.load(data?.avatars?.get(0))
                binding.ivHeader3.load(data?.avatars?.get(1))
                binding.ivHeader2.load(data?.avatars?.get(2))
                binding.ivHeader1.load(data?.avatars?.get(3))

                binding.ivHeader4.visibility = View.VISIBLE
                binding.ivHeader3.visibility = View.VISIBLE
                binding.ivHeader2.visibility = View.VISIBLE
                binding.ivHeader1.visibility = View.VISIBLE
            }

        }
    }

}
