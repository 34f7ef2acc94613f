/*
 * Maps a model object to a display string for Kotlin code that expects a one-argument function.
 * Each shared instance fixes, through the id given at construction, which model type invoke casts
 * the argument to and which name it reads. The remark-name and member-name branches pass the value
 * through a Kotlin non-null check, so a null name throws instead of being returned.
 */
package app.user.callback;

import com.elravan.lib_base.net.data.model.GroupMemberModel;
import com.elravan.lib_base.net.data.model.InviteApplyUserInfoModel;
import com.elravan.lib_base.net.data.model.UserModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactNameExtractor extends Lambda<CharSequence> implements Function1<Object, CharSequence> {
    /**
     * Built with arity 1 to match Function1; the second argument picks the branch in invoke, e.g.
     * alias uses 1, so invoke casts its argument to InviteApplyUserInfoModel.
     */
    public static final ContactNameExtractor alias = new ContactNameExtractor(1, 1);
    public static final ContactNameExtractor groupMemberName = new ContactNameExtractor(1, 3);
    public static final ContactNameExtractor memberName = new ContactNameExtractor(1, 2);
    public static final ContactNameExtractor remarkName = new ContactNameExtractor(1, 0);
    /**
     * Selects the switch branch in invoke; any value other than 0, 1 or 2 takes the default
     * branch.
     */
    public final int id;

    public ContactNameExtractor(int arity, int value) {
        super(arity);
        this.id = value;
    }

    @Override
    public final CharSequence invoke(Object obj) {
        switch (this.id) {
            case 0:
                UserModel item = (UserModel) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                String remarkName2 = item.getRemarkName();
                Intrinsics.checkNotNull(remarkName2);
                return remarkName2;
            case 1:
                InviteApplyUserInfoModel item2 = (InviteApplyUserInfoModel) obj;
                Intrinsics.checkNotNullParameter(item2, "item");
                // Unlike the other branches, the alias is returned without a non-null check, so
                // this branch can yield null.
                return item2.getAlias();
            case 2:
                GroupMemberModel it = (GroupMemberModel) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                String name = it.getName();
                Intrinsics.checkNotNull(name);
                return name;
            default:
                GroupMemberModel it2 = (GroupMemberModel) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                String name2 = it2.getName();
                Intrinsics.checkNotNull(name2);
                return name2;
        }
    }
}
