/*
 * Zero-argument callbacks selected by index: indexes 0 and 1 do nothing, and any other index posts
 * 0 to the shared merge-video result. The three shared instances cover each branch, and
 * UploadFileAction passes CASE0 and CASE1 to its upload call.
 */
package app.api.call;

import com.elravan.lib_base.data.Singleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SingletonResetAction extends Lambda implements Function0 {
    public final static SingletonResetAction CASE0 = new SingletonResetAction(0, 0);
    public final static SingletonResetAction CASE1 = new SingletonResetAction(0, 1);
    public final static SingletonResetAction CASE2 = new SingletonResetAction(0, 2);
    public final int index;

    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default: {
                Singleton.INSTANCE.getMergeVideoResult().postValue(0);
                return Unit.INSTANCE;
            }
        }
    }

    public SingletonResetAction(int arity, int index) {
        super(arity);
        this.index = index;
    }
}
