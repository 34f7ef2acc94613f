package app.dispatch

/**
 * Kind 0: the segments merged for listening play on the screen's listen player; the same
 * start and end steps as a single segment follow.
 */
class AudioListMergeCallback(private val kind: Int, private val fragment: RecordAudioFragment) : (String) -> Unit {
    override fun invoke(path: String) {
        when (kind) {
            else -> fragment.getListenPlayer().playAudio(
                fragment.requireContext(),
                path,
                RecordAudioAction(fragment, 10),
                RecordAudioAction(fragment, 11)
            )
        }
    }
}
