package app.api.call

import app.callback.TimingLambda
import com.elravan.eopen.publish.viewmodel.PublishViewModel
import com.elravan.eopen.ui.TestActivity
import com.elravan.lib_base.net.data.model.CheckResultModel

/** Callbacks for [PublishViewModel] checks and [TestActivity] audio playback; [kind] picks the body. */
internal class ViewModelCallback(
        private val owner: Any,
        private val arg: Long,
        private val kind: Int,
    ) : Function1<Any?, Unit> {
        override fun invoke(p1: Any?) {
            // Kind 0 ignores p1. Other kinds cast p1 and throw ClassCastException on a wrong type.
            // Kind 2 throws IndexOutOfBoundsException on an empty list.
            when (kind) {
                // Posts [arg] as the new check result.
                0 -> (owner as PublishViewModel).checkNewResult.postValue(arg)
                // Posts [arg] and hands the check result to the view model.
                1 -> {
                    val result = p1 as CheckResultModel
                    val vm = owner as PublishViewModel
                    // postValue delivers on the main thread later, so observers may see arg after
                    // checkNewACallback has run.
                    vm.checkNewAResult.postValue(arg)
                    vm.checkNewACallback(result)
                }
                // Checks the first path of the list.
                2 -> (owner as PublishViewModel).checkNewA(
                    (p1 as ArrayList<String>)[0],
                    arg
                )
                // Plays the audio file at the given path.
                else -> {
                    val player = (owner as TestActivity).audioPlayerManager
                    // owner serves as both the TestActivity and the TimingLambda owner, and arg is
                    // passed through unchanged.
                    player.playAudio(owner, p1 as String, TimingLambda(owner, arg, 0))
                }
            }
        }
    }
