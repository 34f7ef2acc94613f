/*
 * Runs a screen where the user keys in a four-digit code for a face-to-face group. Keypad taps go
 * through FtfCreateGroupClickListener into addDigit, which puts each digit into the first empty
 * slot of four and redraws the boxes. Once all four slots hold a digit, the code and groupId go to
 * viewModel.ftfAddGroup. The permission request and three view-model results are handled by
 * FtfCreateGroupCallback instances, each with its own code. A main-thread handler posts
 * loopRunnable two seconds after each resume while loopEnabled is set, and drops any pending post
 * on pause and destroy.
 */
package com.elravan.eopen.user.ui

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import api.request.LocationStarter
import app.photo.WallItemAdapter
import app.ui.actions.ObserverWrapper
import app.user.callback.FtfCreateGroupCallback
import app.user.callback.FtfCreateGroupClickListener
import app.user.callback.FtfCreateGroupFinishAction
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.elravan.eopen.databinding.ActivityFtfCreateGroupBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.base.BaseLocationActivity
import com.elravan.lib_base.util.DividerDecoration
import com.elravan.lib_base.util.PermissionUtils
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import crkj.eopen.R
import task.LoopRunnable

/**
 * 面对面加群房间号
 */
@Router(path = "/activity/ftf/create/group")
class FTFCreateGroupActivity :
    BaseLocationActivity<UserViewModel, ActivityFtfCreateGroupBinding>() {

    /**
     * Backing data for digitAdapter, which initViews shows in rv as a four-column grid.
     */
    @JvmField
    val digitList = arrayListOf<String>()
    @JvmField
    val digitAdapter = WallItemAdapter(digitList, 1)

    /**
     * Read here only in onResume: when true, each resume schedules loopRunnable again.
     */
    @JvmField
    var loopEnabled = false
    /**
     * The four code slots, where an empty string means unfilled. addDigit fills them strictly in
     * order, and refreshInputViews relies on that order.
     */
    @JvmField
    var firstInput = ""
    @JvmField
    var secondInput = ""
    @JvmField
    var thirdInput = ""
    @JvmField
    var fourthInput = ""
    /**
     * Sent as the first argument of ftfAddGroup together with the code; it stays empty unless it
     * is set outside this class.
     */
    @JvmField var groupId = ""
    @JvmField
    var pendingInput = ""
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    @JvmField
    val loopRunnable = LoopRunnable(1, this)

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityFtfCreateGroupBinding.inflate(inflater)

    override fun initViews() {
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.setStatusBarColor(this, Color.parseColor("#333333"))
        // Asks for fine and coarse location, and hands LocationStarter the FtfCreateGroupCallback
        // built with code 3.
        PermissionUtils.requestPermission(
            this,
            arrayOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            ),
            LocationStarter(0, this, FtfCreateGroupCallback(this, 3))
        )
        binding.titleView.ivCloseArrow.setImageResource(R.mipmap.icon_back_white)
        binding.titleView.tvTitleCenter.text = "面对面建群"
        binding.titleView.tvTitleCenter.setTextColor(Color.WHITE)
        binding.titleView.clClose.setNoFastClickListener(block = FtfCreateGroupFinishAction(this, 1))

        // The listener codes are not the printed digits: tv1 uses 0, tv0 uses 1, ivDelete uses 2,
        // and tv2 to tv9 use 3 to 10.
        binding.tv1.setOnClickListener(FtfCreateGroupClickListener(this, 0))
        binding.tv2.setOnClickListener(FtfCreateGroupClickListener(this, 3))
        binding.tv3.setOnClickListener(FtfCreateGroupClickListener(this, 4))
        binding.tv4.setOnClickListener(FtfCreateGroupClickListener(this, 5))
        binding.tv5.setOnClickListener(FtfCreateGroupClickListener(this, 6))
        binding.tv6.setOnClickListener(FtfCreateGroupClickListener(this, 7))
        binding.tv7.setOnClickListener(FtfCreateGroupClickListener(this, 8))
        binding.tv8.setOnClickListener(FtfCreateGroupClickListener(this, 9))
        binding.tv9.setOnClickListener(FtfCreateGroupClickListener(this, 10))
        binding.tv0.setOnClickListener(FtfCreateGroupClickListener(this, 1))
        binding.ivDelete.setOnClickListener(FtfCreateGroupClickListener(this, 2))

        binding.rv.adapter = digitAdapter
        binding.rv.layoutManager = GridLayoutManager(this, 4)
        val divider = DividerDecoration.Builder(this)
            .setHorizontalSpan(SizeUtils.dp2px(33.0f).toFloat())
            .setVerticalSpan(SizeUtils.dp2px(20.0f).toFloat())
            .build()
        binding.rv.addItemDecoration(divider)

        // All three results go through ObserverWrapper with code 14. ftfAddGroupResult reaches
        // callback code 0, ftfAddGroupLoopResult reaches 1 and ftfAddGroupGoInResult reaches 2,
        // and each is bound to this activity's lifecycle.
        viewModel.ftfAddGroupResult.observe(this, ObserverWrapper(14, FtfCreateGroupCallback(this, 0)))
        viewModel.ftfAddGroupLoopResult.observe(this, ObserverWrapper(14, FtfCreateGroupCallback(this, 1)))
        binding.tvGoIn.setNoFastClickListener(block = FtfCreateGroupFinishAction(this, 0))
        viewModel.ftfAddGroupGoInResult.observe(this, ObserverWrapper(14, FtfCreateGroupCallback(this, 2)))
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(loopRunnable)
    }

    override fun onPause() {
        super.onPause()
        // Stops the scheduled run while the screen is not in front; onResume posts it again only
        // if loopEnabled is set.
        handler.removeCallbacks(loopRunnable)
    }

    override fun onResume() {
        super.onResume()
        if (loopEnabled) {
            // onPause has already removed every earlier post, so this adds a single new one with a
            // 2000 ms delay.
            handler.postDelayed(loopRunnable, 2000)
        }
    }

    /**
     * Hides all boxes first, then fills the first empty slot and redraws. Example: slots
     * "4","9","","" with value "7" become "4","9","7","", and three boxes show. With all four
     * slots set, no branch matches and the value is dropped, but refreshInputViews still runs.
     */
    fun addDigit(value: String) {
        resetInputViews()
        when {
            firstInput.isNullOrEmpty() -> firstInput = value
            secondInput.isNullOrEmpty() -> secondInput = value
            thirdInput.isNullOrEmpty() -> thirdInput = value
            fourthInput.isNullOrEmpty() -> fourthInput = value
        }
        refreshInputViews()
    }

    fun resetInputViews() {
        binding.tvInput1.visibility = View.GONE
        binding.tvInput2.visibility = View.GONE
        binding.tvInput3.visibility = View.GONE
        binding.tvInput4.visibility = View.GONE
        binding.iv1.visibility = View.VISIBLE
        binding.iv2.visibility = View.VISIBLE
        binding.iv3.visibility = View.VISIBLE
        binding.iv4.visibility = View.VISIBLE
    }

    /**
     * Tests the longest filled prefix first and shows that many boxes, hiding their placeholder
     * icons. It only turns boxes on, so resetInputViews must run before it. With all four filled
     * it also sends the joined code, so 1, 2, 3, 4 become "1234". An empty first slot shows
     * nothing.
     */
    fun refreshInputViews() {
        if (!firstInput.isNullOrEmpty() && !secondInput.isNullOrEmpty() && !thirdInput.isNullOrEmpty() && !fourthInput.isNullOrEmpty()) {
            binding.tvInput1.visibility = View.VISIBLE
            binding.tvInput2.visibility = View.VISIBLE
            binding.tvInput3.visibility = View.VISIBLE
            binding.tvInput4.visibility = View.VISIBLE
            binding.iv1.visibility = View.GONE
            binding.iv2.visibility = View.GONE
            binding.iv3.visibility = View.GONE
            binding.iv4.visibility = View.GONE

            binding.tvInput1.text = firstInput
            binding.tvInput2.text = secondInput
            binding.tvInput3.text = thirdInput
            binding.tvInput4.text = fourthInput
            viewModel.ftfAddGroup(groupId, "$firstInput$secondInput$thirdInput$fourthInput")
        } else if (!firstInput.isNullOrEmpty() && !secondInput.isNullOrEmpty() && !thirdInput.isNullOrEmpty()) {
            binding.tvInput1.visibility = View.VISIBLE
            binding.tvInput2.visibility = View.VISIBLE
            binding.tvInput3.visibility = View.VISIBLE
            binding.iv1.visibility = View.GONE
            binding.iv2.visibility = View.GONE
            binding.iv3.visibility = View.GONE

            binding.tvInput1.text = firstInput
            binding.tvInput2.text = secondInput
            binding.tvInput3.text = thirdInput
        } else if (!firstInput.isNullOrEmpty() && !secondInput.isNullOrEmpty()) {
            binding.tvInput1.visibility = View.VISIBLE
            binding.tvInput2.visibility = View.VISIBLE
            binding.iv1.visibility = View.GONE
            binding.iv2.visibility = View.GONE

            binding.tvInput1.text = firstInput
            binding.tvInput2.text = secondInput
        } else if (!firstInput.isNullOrEmpty()) {
            binding.tvInput1.visibility = View.VISIBLE
            binding.iv1.visibility = View.GONE

            binding.tvInput1.text = firstInput
        }
    }
}
