package flow

/**
 * The emoji and image buttons of the comment input. The tree has no emoji panel or image picker
 * for comments, so a tap leaves the input as it is.
 */
object CommentInputActions {
    @JvmField
    val EMOJI_CLICK: () -> Unit = {}

    @JvmField
    val IMAGE_CLICK: () -> Unit = {}
}
