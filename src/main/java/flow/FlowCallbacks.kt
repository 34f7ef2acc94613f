package flow

/**
 * Error callback of the comment request: the view model has already shown the server's message,
 * and the input stays as typed so that the user can send again.
 */
class FlowCallbacks : (Int) -> Unit {
    override fun invoke(code: Int) {}

    companion object {
        @JvmField
        val INSTANCE = FlowCallbacks()
    }
}
