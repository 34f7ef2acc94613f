/*
 * Casts its argument to a List and posts it unchanged to the view model's resource-list LiveData.
 * A non-List argument fails with ClassCastException, while null is posted as null.
 */
package app.api.call;

import com.elravan.eopen.publish.viewmodel.PublishViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResListHandler extends Lambda implements Function1 {
    public final PublishViewModel viewModel;

    @Override
    public Object invoke(Object arg) {
        List it = (List) arg;
        this.viewModel.getResList().postValue(it);
        return Unit.INSTANCE;
    }

    public ResListHandler(PublishViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
