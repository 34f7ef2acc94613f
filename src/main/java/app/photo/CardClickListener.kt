package app.photo

import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.net.data.model.DKWallItemModel
import com.elravan.lib_base.util.JumpUtil

/**
 * A tap on a check-in card of the check-in wall (kind 1): the check-in opens as the photo post it
 * is. A card without a check-in id does nothing.
 */
class CardClickListener(private val item: DKWallItemModel?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 1) return
        JumpUtil.jump2MediaDetailOne(item?.checkInId, Singleton.FileType.IMAGE.value)
    }
}
