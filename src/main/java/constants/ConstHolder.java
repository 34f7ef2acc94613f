/*
 * One shared MediaHelper, built with argument 12 when this class first loads.
 */
package constants;

import app.media.MediaHelper;

public abstract class ConstHolder {

    public static final MediaHelper DEFAULT = new MediaHelper(12);
}
