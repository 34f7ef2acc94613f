/*
 * Applies results delivered to the FTF group creation screen as one-argument Kotlin functions,
 * with the branch deciding how the argument is cast and used. Branch 0 takes an add-group result
 * and, when it carries a waiting hall number, swaps the visible views, saves the number in
 * pendingInput and starts a polling request followed by a runnable posted 2 seconds later. Branch
 * 1 replaces the digit list shown by the adapter, branch 2 opens the group chat and closes the
 * screen, and any other branch stores the location's coordinates as text in groupId.
 */
package app.user.callback;

import com.amap.api.location.AMapLocation;
import com.elravan.eopen.databinding.ActivityFtfCreateGroupBinding;
import com.elravan.eopen.user.ui.FTFCreateGroupActivity;
import com.elravan.eopen.user.viewmodel.UserViewModel;
import com.elravan.lib_base.net.data.model.FTFAddGroupGoInModel;
import com.elravan.lib_base.net.data.model.FTFAddGroupModel;
import com.didi.drouter.router.Request;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FtfCreateGroupCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int branch;
    public final FTFCreateGroupActivity activity;

    public FtfCreateGroupCallback(FTFCreateGroupActivity fTFCreateGroupActivity, int branch) {
        super(1);
        this.branch = branch;
        this.activity = fTFCreateGroupActivity;
    }

    @Override
    public final Unit invoke(Object param) {
        switch (this.branch) {
            case 0: {
                FTFAddGroupModel fTFAddGroupModel = (FTFAddGroupModel) param;
                String waitingHallNumber = fTFAddGroupModel.getWaitingHallNumber();
                // A null or empty hall number leaves the screen exactly as it was.
                if (waitingHallNumber != null && waitingHallNumber.length() != 0) {
                    FTFCreateGroupActivity fTFCreateGroupActivity = this.activity;
                    // In the calls below 8 is View.GONE and 0 is View.VISIBLE: the four llB rows
                    // are hidden and the go-in view shown.
                    int defaultType = FTFCreateGroupActivity.DEFAULT_TYPE;
                    ((ActivityFtfCreateGroupBinding) fTFCreateGroupActivity.getBinding()).llB1.setVisibility(8);
                    ((ActivityFtfCreateGroupBinding) fTFCreateGroupActivity.getBinding()).llB2.setVisibility(8);
                    ((ActivityFtfCreateGroupBinding) fTFCreateGroupActivity.getBinding()).llB3.setVisibility(8);
                    ((ActivityFtfCreateGroupBinding) fTFCreateGroupActivity.getBinding()).llB4.setVisibility(8);
                    ((ActivityFtfCreateGroupBinding) fTFCreateGroupActivity.getBinding()).tvGoIn.setVisibility(0);
                    // pendingInput keeps the hall number for the later go-in request that
                    // FtfCreateGroupFinishAction sends with it.
                    fTFCreateGroupActivity.pendingInput = fTFAddGroupModel.getWaitingHallNumber();
                    ((UserViewModel) fTFCreateGroupActivity.getViewModel()).ftfAddGroupLoop(fTFAddGroupModel.getWaitingHallNumber());
                    // loopRunnable first runs 2000 ms after the initial ftfAddGroupLoop call;
                    // loopEnabled is set once it has been posted.
                    fTFCreateGroupActivity.handler.postDelayed(fTFCreateGroupActivity.loopRunnable, 2000L);
                    fTFCreateGroupActivity.loopEnabled = true;
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) param;
                Collection collection = (Collection) list;
                // A null or empty list keeps the previous digits on screen instead of clearing
                // them.
                if (collection != null && !collection.isEmpty()) {
                    FTFCreateGroupActivity fTFCreateGroupActivity = this.activity;
                    // Clearing and refilling the same list object keeps the adapter's reference
                    // valid, so notifyDataSetChanged redraws from the new contents.
                    fTFCreateGroupActivity.digitList.clear();
                    ArrayList arrayList = fTFCreateGroupActivity.digitList;
                    arrayList.addAll((Collection) list);
                    fTFCreateGroupActivity.digitAdapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FTFAddGroupGoInModel fTFAddGroupGoInModel = (FTFAddGroupGoInModel) param;
                String sendId = fTFAddGroupGoInModel.getSendId();
                FTFCreateGroupActivity fTFCreateGroupActivity = this.activity;
                // Without a send id no chat is opened and the screen stays open.
                if (sendId != null && sendId.length() != 0) {
                    ((Request) ((Request) ((Request) Request.build("/activity/chat").putExtra("intent_param_chat_id", fTFAddGroupGoInModel.getSendId())).putExtra("intent_param_chat_type", 1)).putExtra("intent_param_group_id", fTFAddGroupGoInModel.getGroupId())).start(null, null);
                    fTFCreateGroupActivity.finish();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            default: {
                AMapLocation aMapLocation = (AMapLocation) param;
                // Latitude 30.5 and longitude 114.3 give "30.5,114.3", which is stored in the
                // field named groupId.
                this.activity.groupId = aMapLocation.getLatitude() + "," + aMapLocation.getLongitude();
                return Unit.INSTANCE;
            }
        }
    }
}
