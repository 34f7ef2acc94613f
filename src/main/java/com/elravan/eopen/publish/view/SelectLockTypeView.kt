/*
 * A bottom popup for picking one of five lock types: 0, 3, 5, 6 or 7. onCreate binds the layout,
 * checks the row for the starting lockType and wires each row's click. A click first moves the
 * check icon with selectType, then onTypeSelected passes the type to the callback and closes the
 * popup.
 */
package com.elravan.eopen.publish.view

import android.view.View
import com.elravan.eopen.databinding.DialogSelectLockTypeBinding
import com.elravan.eopen.publish.publish.PublishBaseActivity
import com.elravan.lib_base.util.setNoFastClickListener
import com.lxj.xpopup.core.BottomPopupView
import crkj.eopen.R

/**
 * lockType holds the current pick, and selectType overwrites it on each tap. The callback always
 * gets empty strings for name and content from this class.
 */
class SelectLockTypeView(context: PublishBaseActivity<*>, private var lockType: Int, private val callback: (
    type: Int,
    name: String,
    content: String
) -> Unit): BottomPopupView(context) {

    private lateinit var binding: DialogSelectLockTypeBinding

    override fun onCreate() {
        // The binding must exist before selectType runs, because selectType reads the icon views;
        // the lateinit field throws if it is used before onCreate.
        binding = DialogSelectLockTypeBinding.bind(getPopupImplView())
        // A starting value outside 0, 3, 5, 6 and 7 leaves every icon hidden.
        selectType(lockType)
        binding.ll0.setNoFastClickListener {
            selectType(0)
            onTypeSelected(0)
        }
        binding.ll3.setNoFastClickListener {
            selectType(3)
            onTypeSelected(3)
        }
        binding.ll5.setNoFastClickListener {
            selectType(5)
            onTypeSelected(5)
        }
        binding.ll6.setNoFastClickListener {
            selectType(6)
            onTypeSelected(6)
        }
        binding.ll7.setNoFastClickListener {
            selectType(7)
            onTypeSelected(7)
        }
    }

    // Reports a known lock type to the caller and closes the popup
    private fun onTypeSelected(type: Int) {
        // Any other type falls through, so the callback is not called and the popup stays open.
        when (type) {
            0, 3, 5, 6, 7 -> {
                callback.invoke(type, "", "")
                dismiss()
            }
        }
    }

    /**
     * All five icons are hidden first, so at most one is visible afterwards; for example,
     * selectType(5) leaves only ivSelected5 showing.
     */
    private fun selectType(type: Int){
        lockType = type
        binding.ivSelected0.visibility = View.GONE
        binding.ivSelected3.visibility = View.GONE
        binding.ivSelected5.visibility = View.GONE
        binding.ivSelected6.visibility = View.GONE
        binding.ivSelected7.visibility = View.GONE
        when (lockType) {
            0 -> binding.ivSelected0.visibility = View.VISIBLE
            3 -> binding.ivSelected3.visibility = View.VISIBLE
            5 -> binding.ivSelected5.visibility = View.VISIBLE
            6 -> binding.ivSelected6.visibility = View.VISIBLE
            7 -> binding.ivSelected7.visibility = View.VISIBLE
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_lock_type
    }

}
