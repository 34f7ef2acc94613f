/*
 * Reacts to bus events for the theme list, with eventType choosing the handling. Types 0 to 3
 * expect a Boolean and reload page 1 when it is true. Type 4 expects a theme id to drop from the
 * list. Any other type expects a ChangeSharedScopeModel whose scope is copied onto the matching
 * theme.
 */
package app.dynamic.child

import androidx.lifecycle.Observer
import com.elravan.lib_base.net.data.model.ChangeSharedScopeModel

class ThemeEventObserver(
    val fragment: DynamicChildFragment,
    val eventType: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (eventType) {
            // Events that invalidate the whole list: reload from the first page
            0, 1, 2, 3 -> {
                if (value as Boolean) {
                    fragment.page = 1
                    fragment.viewModel.getHotTheme4List(fragment.page)
                }
            }
            4 -> {
                val themeId = value as String?
                if (themeId.isNullOrEmpty().not()) {
                    // If the deleted theme is not among the loaded ones, the list is reloaded from
                    // page 1 instead.
                    val item = fragment.themes.find { it.themeId == themeId }
                    if (item != null) {
                        fragment.themes.remove(item)
                        fragment.themeAdapter?.notifyDataSetChanged()
                    } else {
                        fragment.page = 1
                        fragment.viewModel.getHotTheme4List(fragment.page)
                    }
                }

            }
            else -> {
                val model = value as ChangeSharedScopeModel? ?: return
                if (model.themeId.isNullOrEmpty()) return
                val item = fragment.themes.find { it.themeId == model.themeId }
                item?.let {
                    it.sharedScope = model.sharedScope
                    // Only the changed card is rebound, which redraws its lock row.
                    fragment.themeAdapter?.notifyItemChanged(fragment.themes.indexOf(item))
                }
            }
        }
    }
}
