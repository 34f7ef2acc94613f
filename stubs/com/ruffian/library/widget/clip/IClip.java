// Stand-in for RWidgetHelper's clip interface (com.ruffian.library:RWidgetHelper is not served).
// The app's clip.ClipHelper implements it; nothing calls a member of it.
package com.ruffian.library.widget.clip;

public interface IClip {
}
