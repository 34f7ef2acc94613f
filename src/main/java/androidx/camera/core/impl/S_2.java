/*
 * Camera filter that keeps, in input order, the cameras whose `g()` value equals the value given
 * at construction. An empty input list gives an empty result.
 */
package androidx.camera.core.impl;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class S_2 implements CameraFilter {
    public final int b;

    public S_2(int i) {
        this.b = i;
    }

    @Override // androidx.camera.core.CameraFilter
    public final g_2 a() {
        return CameraFilter.a;
    }

    @Override // androidx.camera.core.CameraFilter
    public final ArrayList b(List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CameraInfo cameraInfo = (CameraInfo) it.next();
            // Checks, with the message shown, that each camera info is a `CameraInfoInternal`
            // before it is compared.
            Y7.b_2.f("The camera info doesn't contain internal implementation.", cameraInfo instanceof CameraInfoInternal);
            if (cameraInfo.g() == this.b) {
                arrayList.add(cameraInfo);
            }
        }
        return arrayList;
    }
}
