/*
 * Receives progress values for Generate3DModelActivity. Each non-null Integer updates the
 * percentage label and the progress bar. A value of 100 or more routes to a web view page for the
 * generated model, passing its title, id and the current user id with share and delete enabled,
 * and then finishes the activity.
 */
package threed;

import kotlin.jvm.internal.Lambda;

import com.elravan.eopen.databinding.ActivityGenerate3dModelBinding;
import com.elravan.eopen.player.threed.Generate3DModelActivity;
import com.elravan.lib_base.data.Singleton;
import com.elravan.lib_base.util.UserUtils;
import com.didi.drouter.router.Request;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Shows the generation progress and, once it reaches 100, opens the web page
 * of the generated 3D model and closes the activity.
 */
public final class Generate3DProgressListener extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final Generate3DModelActivity activity;

    public Generate3DProgressListener(Generate3DModelActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        // A null value is ignored, and any value that is not an Integer throws ClassCastException
        // at this cast.
        Integer num = (Integer) obj;
        if (num != null) {
            int i = Generate3DModelActivity.defaultValue;
            Generate3DModelActivity generate3DModelActivity = this.activity;
            ((ActivityGenerate3dModelBinding) generate3DModelActivity.getBinding()).tvPb.setText(num + "%");
            ((ActivityGenerate3dModelBinding) generate3DModelActivity.getBinding()).pb.setProgress(num.intValue());
            // The test uses >= rather than ==, so a value past 100, such as 105, still triggers
            // the navigation.
            if (num.intValue() >= 100) {
                String currentUserId = UserUtils.Companion.getINSTANCE().getCurrentUserID();
                // The URL joins the global host, models/html/ and paramId; for example, with
                // paramId 42 it ends in models/html/42.
                String url = Singleton.INSTANCE.getGLOBAL_HOST() + "models/html/" + generate3DModelActivity.paramId;
                ((Request) ((Request) ((Request) ((Request) ((Request) ((Request) Request.build("/activity/web/view")
                        .putExtra("url", url))
                        .putExtra("intent_param_title", generate3DModelActivity.paramTitle))
                        .putExtra("intent_param_user_id", currentUserId))
                        .putExtra("intent_param_id", generate3DModelActivity.paramId))
                        .putExtra("intent_param_show_share", true))
                        .putExtra("intent_param_show_delete", true))
                        .start(null, null);
                // The activity finishes only after the route has been started.
                generate3DModelActivity.finish();
            }
        }
        return Unit.INSTANCE;
    }
}
