/*
 * Receives a two-int result and forwards both values, plus the index stored at construction, to
 * ArrayHelper.applyResult on the held fragment.
 */
package app.ui.anim;

import com.luck.picture.lib.interfaces.OnCallbackListener;

public final class ResultListener implements OnCallbackListener {
    public final ArrayHelper fragment;
    public final int index;
    public final int mode;

    public ResultListener(ArrayHelper fragment, int i, int i2) {
        this.mode = i2;
        this.fragment = fragment;
        this.index = i;
    }

    /**
     * Both modes take the same path; obj must be an int array of length two or more, or the cast
     * or indexing throws.
     */
    public final void onCall(Object obj) {
        switch (mode) {
            case 0:
                int[] iArr = (int[]) obj;
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = this.index;
                ArrayHelper.applyResult(this.fragment, i, i2, i3);
                return;
            default:
                int[] iArr2 = (int[]) obj;
                int i4 = iArr2[0];
                int i5 = iArr2[1];
                int i6 = this.index;
                ArrayHelper.applyResult(this.fragment, i4, i5, i6);
                return;
        }
    }
}
