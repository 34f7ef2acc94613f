/*
 * Builds the language picker list. When the screen opens, it reads the current language code from
 * the intent. It then walks the name, code and icon arrays by the same index to make one
 * ChangeLanguageModel per entry. Only the entry whose code equals the current code is marked
 * selected. Finally it attaches the adapter, which was built earlier over the same languageItems
 * list, to the RecyclerView.
 */
package com.elravan.eopen.player.vip

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.dispatch.MultiTypeAdapter
import app.ui.callbacks.CountryArrayProvider
import com.elravan.eopen.databinding.ActivityChangeLanguageBinding
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.net.data.model.ChangeLanguageModel
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import crkj.eopen.R

@Router(path = "/activity/change/language")
class ChangeLanguageActivity : BaseActivity<BaseViewModel, ActivityChangeLanguageBinding>() {

    /**
     * Filled only in initViews; each item's position, its type and its index into the three arrays
     * are the same number.
     */
    @JvmField val languageItems: ArrayList<ChangeLanguageModel> = ArrayList<ChangeLanguageModel>()
    /**
     * Falls back to "zh" when the intent has no "intent_param_type" extra, and is only used to
     * decide which item starts selected.
     */
    private var currentLanguage = "zh"

    private val languageNames by lazy(CountryArrayProvider.COUNTRY_TEXT)
    private val languageCodes by lazy(CountryArrayProvider.COUNTRY_CODE)
    private val languageIcons = arrayListOf(
        R.mipmap.icon_language_china,
        R.mipmap.icon_language_english,
        R.mipmap.icon_language_japan,
        R.mipmap.icon_language_korean,
        R.mipmap.icon_language_french,
        R.mipmap.icon_language_italian,
        R.mipmap.icon_language_german,
        R.mipmap.icon_language_russian,
        R.mipmap.icon_language_spanish,
        R.mipmap.icon_language_vietnam,
        R.mipmap.icon_language_thailand
    )

    /**
     * Built while the activity's fields are set up, so it receives languageItems while the list is
     * still empty; 27 is passed as it stands.
     */
    private val adapter = MultiTypeAdapter(this, languageItems, 27)

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityChangeLanguageBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.titleView.clClose.setNoFastClickListener {
            onBackPressed()
        }
        binding.titleView.tvTitleCenter.text = "语言选择"
        currentLanguage = intent.getStringExtra("intent_param_type") ?: "zh"

        // The names array sets the item count, and codes and icons are read at the same index. For
        // example, if the extra is "en" and "en" sits at index 1 of the codes, only item 1 is
        // selected; if no code matches, no item is.
        for (i in languageNames.indices) {
            languageItems.add(
                ChangeLanguageModel(
                    type = i,
                    countryRes = languageIcons[i],
                    countryName = languageNames[i],
                    countryCodeName = languageCodes[i],
                    selected = languageCodes[i] == currentLanguage
                )
            )
        }

        binding.rv.adapter = adapter
    }
}
