/*
 * Verification-code screen for the phone number passed in the intent_param_phone extra. A text
 * watcher keeps code in step with the input field, and the resend and login buttons hand this
 * activity to LoginCodeAction. A resend countdown starts when the screen opens and restarts on
 * each event_get_verify_code_again event. When event_login_success arrives, the screen returns
 * RESULT_OK and closes, which the launching phone screen passes on.
 */
package com.elravan.lib_base.login

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.viewbinding.ViewBinding
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.databinding.ActivityLoginInputCodeBinding
import com.elravan.lib_base.util.interval.Interval
import com.elravan.lib_base.util.setNoFastClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.concurrent.TimeUnit
import app.login.CountdownCallback
import app.login.LoginCodeAction

class LoginInputCodeActivity :
    BaseActivity<LoginViewModel, ActivityLoginInputCodeBinding>() {
    /**
     * Set from the intent_param_phone extra in initViews and left empty when that extra is absent.
     */
    @JvmField var phone: String = ""
    /**
     * Holds the field's latest text, written by codeTextWatcher after every edit; it stays empty
     * until the user types.
     */
    @JvmField var code = ""
    private val codeTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            code = s?.toString().orEmpty()
        }
    }

    // Countdown for resending the verification code
    val countdownInterval by lazy {
        Interval(0, 1, TimeUnit.SECONDS, 60)
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityLoginInputCodeBinding.inflate(inflater)
    }

    override fun initViews() {
        phone = intent.getStringExtra("intent_param_phone") ?: ""
        binding.titleView.also { titleBinding ->
            titleBinding.clClose.setNoFastClickListener {
                finish()
            }
        }
        binding.etCode.also { editText ->
            editText.addTextChangedListener(codeTextWatcher)
            binding.tvTime.setNoFastClickListener {
                // The time label triggers the action with 1 and the login button below with 2;
                // both read this activity's state when tapped.
                LoginCodeAction(this, 1).invoke()
            }
            binding.tvLogin.setNoFastClickListener {
                LoginCodeAction(this, 2).invoke()
            }
            // Posted with a 300 ms delay, so focus and the implicit keyboard request run after
            // initViews has returned rather than during setup.
            editText.postDelayed(
                {
                    editText.requestFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                }, 300
            )
        }
        // Each resend event restarts the same lazily built interval instead of creating a new one.
        LiveEventBus.get<Any>("event_get_verify_code_again").observe(this) {
            countdownInterval.start()
        }
        LiveEventBus.get<Any>("event_login_success").observe(this) {
            // LoginInputNumActivity's result launcher sees this RESULT_OK and finishes itself too,
            // closing the whole login flow.
            setResult(Activity.RESULT_OK)
            finish()
        }
        countdownInterval.life(this)
        // While ticking, the resend button is disabled and shows the remaining seconds; finish
        // enables it again with its label.
        @Suppress("UNCHECKED_CAST")
        countdownInterval.subscribe(CountdownCallback(this, 0) as Interval.(Long) -> Unit)
            .finish(CountdownCallback(this, 1) as Interval.(Long) -> Unit)
        // Counts down as soon as the screen opens, because the phone screen launches it only after
        // the event that a code was requested.
        countdownInterval.start()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
