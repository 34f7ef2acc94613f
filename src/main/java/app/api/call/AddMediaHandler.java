/*
 * A one-argument callback that takes a string, adds it to the shared publish media list, and then
 * posts 0 to the shared merge-video result.
 */
package app.api.call;

import com.elravan.lib_base.data.Singleton;
import com.elravan.lib_base.util.PublishUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddMediaHandler extends Lambda implements Function1 {
    public static final AddMediaHandler INSTANCE = new AddMediaHandler(1);

    @Override
    public Object invoke(Object arg) {
        // A non-String argument fails here with ClassCastException, before the media list is
        // touched.
        String it = (String) arg;
        PublishUtils.Companion.getINSTANCE().addMediaToList(it);
        Singleton.INSTANCE.getMergeVideoResult().postValue(0);
        return Unit.INSTANCE;
    }

    public AddMediaHandler(int arity) {
        super(arity);
    }
}
