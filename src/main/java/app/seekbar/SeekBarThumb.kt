package app.seekbar

import android.widget.SeekBar

/*
 * The player's progress bar while it is dragged: the thumb shows and the track grows thicker;
 * when let go both go back.
 */

fun SeekBar.showThumb() {
    thumb?.alpha = 255
}

fun SeekBar.hideThumb() {
    thumb?.alpha = 0
}

fun SeekBar.enlarge() {
    scaleY = 2f
}

fun SeekBar.restore() {
    scaleY = 1f
}
