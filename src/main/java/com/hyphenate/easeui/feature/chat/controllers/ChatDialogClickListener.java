/*
 * Routes a click to one of two handlers, and the four Object fields change meaning with type. For
 * type 0, owner, input, payload and target are the alert dialog, the EditText, the message and the
 * edit controller, used to confirm an edit. For any other type they are the group-select view
 * holder, a user, the item binding and a second user, used for a member item click.
 */
package com.hyphenate.easeui.feature.chat.controllers;

import android.view.View;
import android.widget.EditText;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.common.dialog.EaseAlertDialog;
import com.hyphenate.easeui.databinding.EaseLayoutGroupMemberSelectItemBinding;
import com.hyphenate.easeui.feature.group.adapter.EaseGroupSelectListAdapter;
import com.hyphenate.easeui.model.EaseUser;

public final class ChatDialogClickListener
implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object input;
    public final Object payload;
    public final Object target;

    public ChatDialogClickListener(Object owner, Object input, Object payload, Object target, int type) {
        this.type = type;
        this.owner = owner;
        this.input = input;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // These casts must match the objects passed for type 0; otherwise
                // ClassCastException is thrown at click time, not at construction.
                EMMessage message = (EMMessage)this.payload;
                EaseChatMessageEditController controller = (EaseChatMessageEditController)this.target;
                EaseChatMessageEditController.onEditConfirmClick((EaseAlertDialog)this.owner, (EditText)this.input, message, controller, view);
                return;
            }
        }
        // Reached for every type except 0. owner must be a GroupSelectListViewHolder, and both
        // input and target must be EaseUser.
        EaseLayoutGroupMemberSelectItemBinding itemBinding = (EaseLayoutGroupMemberSelectItemBinding)this.payload;
        EaseUser user = (EaseUser)this.target;
        EaseGroupSelectListAdapter.GroupSelectListViewHolder.onMemberItemClick((EaseGroupSelectListAdapter.GroupSelectListViewHolder)this.owner, (EaseUser)this.input, itemBinding, user, view);
    }
}
