/*
 * Flips the content area of PlayLockThemeActivity on each call, based on the activity's
 * isKeyboardShown flag. When the flag is true, the container parent is hidden. Otherwise the
 * parent and inner container both get a height computed from the activity's screen and keyboard
 * sizes, and the parent is shown. The flag is then inverted, so successive calls alternate between
 * the two states.
 */
package app.player.callbacks

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.elravan.eopen.player.PlayLockThemeActivity

/**
 * Toggles the content container of [PlayLockThemeActivity]: hides it, or
 * sizes it to the space left below the title and shows it.
 */
class LockThemeLayoutToggle(
    private val activity: PlayLockThemeActivity,
) : () -> Unit {
    override fun invoke() {
        activity.apply {
            if (isKeyboardShown) {
                binding.containerParent.visibility = View.GONE
            } else {
                binding.containerParent
                    .updateLayoutParams<ConstraintLayout.LayoutParams> {
                        val titleViewHeight =
                            binding.titleView.clTitleViewParent.height
                        // Example: 2400 screen height - 900 keyboard - 1080 screen width - 120
                        // title gives 300, and 300 - 120 makes the height 180 px.
                        val contentViewHeight =
                            screenHeight - keyboardHeight - screenWidth - titleViewHeight
                        height = contentViewHeight - 120
                    }

                // The inner container gets the same value from the same inputs, so both views end
                // up equally tall.
                binding.container.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    val titleViewHeight =
                        binding.titleView.clTitleViewParent.height
                    val contentViewHeight =
                        screenHeight - keyboardHeight - screenWidth - titleViewHeight
                    height = contentViewHeight - 120
                }

                binding.containerParent.visibility = View.VISIBLE
            }
            // The flag is inverted on both paths, so the next call takes the other branch.
            isKeyboardShown = !isKeyboardShown
        }
    }
}
