package com.elravan.lib_base.net.data.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * chatType and playType can change after construction and default to 0.
 */
@Keep
data class AiModel(
    val chatId: String? = "",
    val content: String? = "",
    var chatType: Int? = 0,
    var playType: Int? = 0,
    // The chat screen's own rows: the sent text, and the row kind (0 sent, 1 answer, 2 waiting).
    val sendContent: String? = "",
    var itemType: Int? = 0,

    ) : Serializable
