/*
 * Zero-argument actions for UserListActivity, chosen by id: close, open a nested group picker, or
 * confirm the current selection. On confirm, useType 1 sends a user card for the first selected
 * entry through the chat helper and closes. Other use types return the selected ids and names as
 * comma-joined strings in a RESULT_OK intent. With singleOrGroup 1 the group fields are read,
 * otherwise the friend fields.
 */
package app.user.callback;

import android.content.Intent;

import com.elravan.eopen.user.ui.UserListActivity;
import com.elravan.lib_base.net.data.model.UserModelS;
import com.didi.drouter.router.Request;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserListAction extends Lambda<Unit> implements Function0<Unit> {
    public final int id;
    public final UserListActivity activity;

    public UserListAction(UserListActivity act, int value) {
        super(0);
        this.id = value;
        this.activity = act;
    }

    @Override
    public final Unit invoke() {
        switch (this.id) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                // Opens this same list screen with singleOrGroup, selected-type and use-type
                // extras all 1, forwarding the sender id, name and avatar that the confirm branch
                // of the new screen passes to sendUserCard.
                Request.build("/activity/user/list").putExtra("intent_param_single_or_group", 1).putExtra("intent_param_selected_type", 1).putExtra("intent_param_use_type", 1).putExtra("intent_param_send_user_id", this.activity.sendUserId).putExtra("intent_param_send_user_name", this.activity.sendUserName).putExtra("intent_param_send_user_avatar", this.activity.sendUserAvatar).putExtra("intent_param_title", "选择群组").start(null, null);
                return Unit.INSTANCE;
            default:
                if (this.activity.useType == 1) {
                    // Single selection: take the first selected entry
                    UserModelS user = null;
                    Iterator iterator = this.activity.users.iterator();
                    while (iterator.hasNext()) {
                        UserModelS candidate = (UserModelS) iterator.next();
                        if (candidate.getSelected()) {
                            user = candidate;
                            break;
                        }
                    }
                    // With no selected entry nothing is sent and the screen stays open.
                    if (user != null) {
                        if (this.activity.singleOrGroup == 1) {
                            user.getContent().getSendId();
                            user.getContent().getGroupName();
                            kotlin.collections.CollectionsKt.joinToString(user.getContent().getAvatarUrls(), ",", "", "", -1, "...", null);
                            // A group target is its sendId with 1 as the second argument; the
                            // friend branch below uses friendId with 0.
                            app.chat.ChatManager.getChatHelper().sendUserCard(user.getContent().getSendId(), 1, this.activity.sendUserId, this.activity.sendUserName, this.activity.sendUserAvatar);
                        } else {
                            user.getContent().getRemarkName();
                            user.getContent().getFriendId();
                            user.getContent().getAvatarUrl();
                            app.chat.ChatManager.getChatHelper().sendUserCard(user.getContent().getFriendId(), 0, this.activity.sendUserId, this.activity.sendUserName, this.activity.sendUserAvatar);
                        }
                        // The screen closes only after a card was sent.
                        this.activity.finish();
                    }
                } else {
                    // The selection is filtered twice, once for ids and once for names, so both
                    // strings list the same entries in the same order.
                    Intent result = new Intent();
                    ArrayList<UserModelS> selectedForIds = new ArrayList<>();
                    for (Object element : this.activity.users) {
                        if (((UserModelS) element).getSelected()) {
                            selectedForIds.add((UserModelS) element);
                        }
                    }
                    // Capacity is the filtered count, since the argument is a collection.
                    ArrayList<Object> ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selectedForIds, 10));
                    for (UserModelS userModelS : selectedForIds) {
                        ids.add(this.activity.singleOrGroup == 1 ? userModelS.getContent().getGroupId() : userModelS.getContent().getFriendId());
                    }
                    // Joined with commas, no prefix, suffix or length limit; e.g. ids a and b give
                    // "a,b", and an empty selection gives an empty string.
                    String selectedId = kotlin.collections.CollectionsKt.joinToString(ids, ",", "", "", -1, "...", null);
                    ArrayList<UserModelS> selectedForNames = new ArrayList<>();
                    for (Object element : this.activity.users) {
                        if (((UserModelS) element).getSelected()) {
                            selectedForNames.add((UserModelS) element);
                        }
                    }
                    ArrayList<Object> names = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selectedForNames, 10));
                    for (UserModelS userModelS2 : selectedForNames) {
                        names.add(this.activity.singleOrGroup == 1 ? userModelS2.getContent().getGroupName() : userModelS2.getContent().getRemarkName());
                    }
                    String selectedName = kotlin.collections.CollectionsKt.joinToString(names, ",", "", "", -1, "...", null);
                    result.putExtra("intent_param_open_selected_id", selectedId);
                    result.putExtra("intent_param_open_selected_name", selectedName);
                    // -1 is Activity.RESULT_OK, so the caller receives both extras.
                    this.activity.setResult(-1, result);
                    this.activity.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
