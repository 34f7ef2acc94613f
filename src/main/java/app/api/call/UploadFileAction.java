/*
 * Runs once a conversion model arrives. It first reports the file to the view model through
 * checkNew, then starts uploading the held bytes under the model's convert key. The name, bytes
 * and size captured at construction are reused by both calls.
 */
package app.api.call;

import com.elravan.eopen.publish.viewmodel.PublishViewModel;
import com.elravan.lib_base.net.data.model.ConvertModel;
import com.elravan.lib_base.util.OSSUploadUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UploadFileAction extends Lambda implements Function1 {
    public final PublishViewModel viewModel;
    public final String name;
    public final byte[] data;
    public final long size;

    @Override
    public Object invoke(Object arg) {
        ConvertModel model = (ConvertModel) arg;
        // A null model is accepted, and the key then reaches both calls as null.
        viewModel.checkNew(this.name, model != null ? model.getConvertKey() : null, this.data, this.size);
        OSSUploadUtils.Companion.getINSTANCE().uploadFile111(this.data, model != null ? model.getConvertKey() : null, new ViewModelCallback(viewModel, size, 2), SingletonResetAction.CASE0, SingletonResetAction.CASE1);
        return Unit.INSTANCE;
    }

    public UploadFileAction(PublishViewModel viewModel, String name, byte[] data, long size) {
        super(1);
        this.viewModel = viewModel;
        this.name = name;
        this.data = data;
        this.size = size;
    }
}
