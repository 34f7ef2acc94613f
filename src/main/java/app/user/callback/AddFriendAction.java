/*
 * Handles a tap on a contact row. It records the row's position on the activity, then opens the
 * add-friend request screen through a router request that carries the contact's id, alias and
 * username. The result of that screen goes to a PublishResultCallback built with the same activity
 * and adapter and the code 1.
 */
package app.user.callback;

import kotlin.Unit;
import com.elravan.eopen.user.ui.PhoneListActivity;
import com.elravan.lib_base.net.data.model.PhoneModel;

import kotlin.jvm.functions.Function0;

import app.dispatch.MultiTypeAdapter;
import app.ui.actions.PublishResultCallback;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public final class AddFriendAction extends kotlin.jvm.internal.Lambda<Unit> implements Function0<Unit> {
    public final PhoneListActivity activity;
    public final QuickViewHolder holder;
    public final PhoneModel model;
    public final MultiTypeAdapter host;

    public AddFriendAction(PhoneListActivity phoneListActivity, QuickViewHolder messageViewHolder, PhoneModel phoneModel, MultiTypeAdapter multiTypeAdapter) {
        super(0);
        this.activity = phoneListActivity;
        this.holder = messageViewHolder;
        this.model = phoneModel;
        this.host = multiTypeAdapter;
    }

    @Override
    public final Unit invoke() {
        QuickViewHolder messageViewHolder = this.holder;
        // The position is stored before start() is called, so it is already set by the time any
        // result comes back.
        this.activity.selectedPosition = messageViewHolder.getLayoutPosition();
        // A null model still opens the screen, with every extra set to null. The alias is sent as
        // the user name, and the username is sent as the remark name.
        PhoneModel phoneModel = this.model;
        ((com.didi.drouter.router.Request) ((com.didi.drouter.router.Request) ((com.didi.drouter.router.Request) com.didi.drouter.router.Request.build("/activity/request/add/friend")
                .putExtra("intent_param_user_id", phoneModel != null ? phoneModel.getUserId() : null))
                .putExtra("intent_param_user_name", phoneModel != null ? phoneModel.getAlias() : null))
                .putExtra("intent_param_user_remark_name", phoneModel != null ? phoneModel.getUsername() : null))
                .start(this.activity, new PublishResultCallback(this.activity, this.host, 1));
        return Unit.INSTANCE;
    }
}
