package app.ui.actions;

import com.blankj.utilcode.util.b_2;
import com.elravan.lib_base.data.Singleton;
import com.didi.drouter.router.Request;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

/**
 * Opens the image preview at position, over the c of every selected item.
 */
public final class PreviewImageAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int position;

    public PreviewImageAction(int i) {
        super(0);
        this.position = i;
    }

    @Override
    public final Object invoke() {
        ArrayList arrayList = new ArrayList();
        Iterator it = ((Iterable) Singleton.INSTANCE.getMSelectImageList()).iterator();
        while (it.hasNext()) {
            LocalMedia localMedia = (LocalMedia) it.next();
            // Null media still add an entry, so indexes keep matching position.
            arrayList.add(localMedia != null ? localMedia.c : null);
        }
        ((Request) ((Request) ((Request) Request.build("/activity/preview/image").putExtra("intent_param_position", this.position)).putExtra("intent_param_type", 1)).putExtra("intent_param_url", b_2.d(arrayList))).start(null, null);
        return kotlin.Unit.INSTANCE;
    }
}
