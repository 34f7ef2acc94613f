/*
 * Opens the image preview screen at a given index. invoke collects the real path of each entry in
 * Singleton's selected-image list, in order, serialises them to JSON with Gson and routes to the
 * preview path with position, type and URL-list extras.
 */
package app.ui.actions;

import com.blankj.utilcode.util.GsonUtils;
import com.elravan.lib_base.data.Singleton;
import com.didi.drouter.router.Request;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class PreviewImageAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    /**
     * Index in the selected-image list where the preview opens; it is passed through without
     * checking it against the list size.
     */
    public final int position;

    public PreviewImageAction(int i) {
        super(0);
        this.position = i;
    }

    @Override
    public final kotlin.Unit invoke() {
        ArrayList arrayList = new ArrayList();
        Iterator it = ((Iterable) Singleton.INSTANCE.getMSelectImageList()).iterator();
        while (it.hasNext()) {
            LocalMedia localMedia = (LocalMedia) it.next();
            // A null entry still adds a null slot, so each path's index matches its index in the
            // source list.
            arrayList.add(localMedia != null ? localMedia.getRealPath() : null);
        }
        ((Request) ((Request) ((Request) Request.build("/activity/preview/image").putExtra("intent_param_position", this.position)).putExtra("intent_param_type", 1)).putExtra("intent_param_url", GsonUtils.toJson(arrayList))).start(null, null);
        return kotlin.Unit.INSTANCE;
    }
}
