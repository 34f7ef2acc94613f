package com.elravan.lib_base

/**
 * The attribute id arrays of R$styleable under the names the views read them by: LikeView,
 * ReplyView and CollectionView read nineAttrs, InteractionView singleAttr. The ids are those of
 * the app's attributes of the same styleable names (res/values/attrs.xml, pinned in public.xml).
 */
object R {
    @JvmField
    val styleable = StyleableArrays

    object StyleableArrays {
        @JvmField
        val nineAttrs: IntArray = `R$styleable`.NINE_ATTRS

        @JvmField
        val singleAttr: IntArray = `R$styleable`.ONE_ATTR
    }
}
