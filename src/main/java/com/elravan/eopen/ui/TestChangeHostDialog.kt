/*
 * Centered popup for choosing one of four host environments, marking the chosen row yellow and the
 * rest white. onCreate binds the inflated layout, whitens all rows, copies hostType into
 * selectedType and highlights the matching row; a type outside 0 to 3 leaves every row white. Each
 * row click builds a HostSelectLambda with this dialog and the row's index, and the agree button
 * builds a SaveHostLambda with this dialog. The state those callbacks share is held in public
 * @JvmField fields.
 */
package com.elravan.eopen.ui

import app.callback.HostSelectLambda
import app.callback.SaveHostLambda
import android.graphics.Color
import com.elravan.eopen.databinding.DialogTestChangeHostBinding
import com.elravan.lib_base.util.setNoFastClickListener
import com.lxj.xpopup.core.CenterPopupView
import crkj.eopen.R

class TestChangeHostDialog(context: TestActivity, @JvmField val hostType: Int) : CenterPopupView(context) {

    /**
     * Paired as API base URL and socket address. Each API value includes the http scheme, while
     * each socket value is a host with only a path or port.
     */
    @JvmField val apiUrl = "http://203.0.113.12/api/"
    @JvmField val socketUrl = "203.0.113.12/socket"

    @JvmField val altApiUrl = "http://203.0.113.12:9038/"
    @JvmField val altSocketAddress = "203.0.113.12:9010"

    @JvmField val lanApiUrl = "http://192.168.10.5:8989/"
    @JvmField val lanSocketAddress = "192.168.10.5:63535"

    @JvmField val officeApiUrl = "http://192.168.10.135:8989/"
    @JvmField val officeSocketAddress = "192.168.10.135:63535"


    /**
     * Assigned first thing in onCreate, so calling resetBackgrounds before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogTestChangeHostBinding

    @JvmField var selectedType = TestActivity.defaultHostType
    @JvmField var hostInput = ""
    @JvmField var socketInput = ""

    override fun getImplLayoutId(): Int = R.layout.dialog_test_change_host

    override fun onCreate() {
        binding = DialogTestChangeHostBinding.bind(popupImplView)

        // Clearing all rows first keeps at most one row yellow; for hostType 2 the result is ll3
        // yellow and the other three white.
        resetBackgrounds()

        // selectedType starts as the caller's type, so a dialog closed without a row tap still
        // holds the type it was opened with.
        selectedType = hostType
        when(hostType) {
            0 -> {
                binding.ll1.setBackgroundColor(Color.YELLOW)
            }
            1 -> {
                binding.ll2.setBackgroundColor(Color.YELLOW)
            }
            2 -> {
                binding.ll3.setBackgroundColor(Color.YELLOW)
            }
            3 -> {
                binding.ll4.setBackgroundColor(Color.YELLOW)
            }
        }

        binding.apply {
            ll1.setNoFastClickListener(block = HostSelectLambda(this@TestChangeHostDialog ,0)::invoke)
            ll2.setNoFastClickListener(block = HostSelectLambda(this@TestChangeHostDialog, 1)::invoke)
            ll3.setNoFastClickListener(block = HostSelectLambda(this@TestChangeHostDialog, 2)::invoke)
            ll4.setNoFastClickListener(block = HostSelectLambda(this@TestChangeHostDialog, 3)::invoke)
            tvAgree.setNoFastClickListener(block = SaveHostLambda(this@TestChangeHostDialog)::invoke)
        }
    }
    /**
     * Puts all four rows back to white.
     */
    fun resetBackgrounds() {
        binding.apply {
            ll1.setBackgroundColor(Color.WHITE)
            ll2.setBackgroundColor(Color.WHITE)
            ll3.setBackgroundColor(Color.WHITE)
            ll4.setBackgroundColor(Color.WHITE)
        }
    }
}
