/*
 * Runs one of several click actions chosen by id, each applied to a target object and a position,
 * and returns Unit.INSTANCE so it can serve as a no-argument Kotlin callback. invoke() casts
 * target to the type that branch expects, such as a feedback or report adapter, an activity, or a
 * grid or topic adapter. An id paired with the wrong target type therefore fails with
 * ClassCastException when the callback runs. Most branches treat position as a list index, but ids
 * 2 and 5 pass it on as a selection count. Branches edit lists held by the owning activity and
 * then notify the adapter, or they start a route or finish the activity.
 */
package app.user.callback;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.ActivityResultHandler;
import app.dynamic.adapter.HotTopicAdapter;


import app.dynamic.adapter.HeartBarImageGridAdapter;
import com.elravan.eopen.databinding.ActivityReportBinding;
import com.elravan.eopen.player.MapActivity;
import com.elravan.eopen.player.PlayLockThemeActivity;
import com.elravan.eopen.player.vip.ChangeLanguageActivity;
import com.elravan.eopen.user.ui.FeedBackActivity;
import com.elravan.eopen.user.ui.ReportActivity;
import com.elravan.eopen.user.ui.UserListActivity;
import com.elravan.lib_base.base.BaseActivity;
import com.elravan.lib_base.data.Singleton;
import com.elravan.lib_base.net.data.model.ChangeLanguageModel;
import com.elravan.lib_base.net.data.model.HotTopicItemModel;
import com.elravan.lib_base.net.data.model.MapMarkModel;
import com.elravan.lib_base.net.data.model.ReportModel;
import com.elravan.lib_base.net.data.model.ThemesS;
import com.elravan.lib_base.net.data.model.UserModelS;
import com.elravan.lib_base.util.ExtKt;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import shape.ShapeHelper;

public final class DispatchAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Chooses the branch in invoke(): 0 through 10 have their own cases, and every other value
     * falls to the language-picking default.
     */
    public final int id;
    /**
     * Index into the list the branch works on, except for ids 2 and 5, where it is the number
     * handed to the media picker as the outside select count.
     */
    public final int position;
    /**
     * Kept as Object and cast in each branch, so its real type must match what the id expects.
     */
    public final Object target;

    /**
     * Arity 0 passed to Lambda matches Function0; this form takes the target as a BaseActivity,
     * with position first.
     */
    public DispatchAction(int position, BaseActivity activity, int id) {
        super(0);
        this.id = id;
        this.position = position;
        this.target = activity;
    }

    /**
     * Same fields as the other constructor, but accepts any target, as the adapter-based ids need.
     */
    public DispatchAction(Object target, int position, int id) {
        super(0);
        this.id = id;
        this.target = target;
        this.position = position;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int position = this.position;
        Object target = this.target;
        switch (id) {
            case 0:
                {
                    FeedBackAdapter adapter = (FeedBackAdapter) target;
                    FeedBackActivity activity = adapter.activity;
                    // Removal comes first, so position must be a valid index. Example: [A, B, C]
                    // with no empty slot, remove 1, gives [A, C]; C has a real path, so an empty
                    // LocalMedia is appended, giving [A, C, empty]. For [A, empty], removing 0
                    // leaves [empty], whose path is empty, so nothing is added; a list left empty
                    // also gets nothing.
                    activity.imageList.remove(position);
                    ArrayList imageList = activity.imageList;
                    // Append an empty placeholder when the last entry is a real image
                    if (imageList.size() > 0) {
                        String path = ((LocalMedia) kotlin.collections.CollectionsKt.last(imageList)).getRealPath();
                        if (path != null && path.length() != 0) {
                            imageList.add(new LocalMedia());
                        }
                    }
                    adapter.notifyDataSetChanged();
                    return unit;
                }
            case 1:
                {
                    FeedBackAdapter adapter = (FeedBackAdapter) target;
                    // Clears every item and then marks only the clicked one, so at most one reason
                    // is selected. Its title is stored on the activity, and the whole list is
                    // redrawn because both the old and the new row change.
                    for (ReportModel model : (List<ReportModel>) (List) adapter.getItems()) {
                        model.setSelected(false);
                    }
                    ((ReportModel) adapter.getItems().get(position)).setSelected(true);
                    String title = ((ReportModel) adapter.getItems().get(position)).getTitle();
                    adapter.activity.complaintTitle = title;
                    adapter.notifyDataSetChanged();
                    return unit;
                }
            case 2:
                {
                    com.didi.drouter.router.Request request = (com.didi.drouter.router.Request) ((com.didi.drouter.router.Request) com.didi.drouter.router.Request.build("/activity/select/media")
                            .putExtra("intent_param_type", 1)).putExtra("intent_param_out_side_select_count", position);
                    FeedBackActivity activity = (FeedBackActivity) target;
                    // The picker result comes back through ActivityResultHandler kind 6, bound to
                    // this feedback activity.
                    request.start(activity, new ActivityResultHandler(6, activity));
                    return unit;
                }
            case 3:
                {
                    // Same removal and placeholder rule as id 0, applied to the report screen's
                    // selectedImages.
                    ReportAdapter adapter = (ReportAdapter) target;
                    ReportActivity activity = adapter.activity;
                    activity.selectedImages.remove(position);
                    ArrayList selectedImages = activity.selectedImages;
                    // Append an empty placeholder when the last entry is a real image
                    if (selectedImages.size() > 0) {
                        String path = ((LocalMedia) kotlin.collections.CollectionsKt.last(selectedImages)).getRealPath();
                        if (path != null && path.length() != 0) {
                            selectedImages.add(new LocalMedia());
                        }
                    }
                    adapter.notifyDataSetChanged();
                    return unit;
                }
            case 4:
                {
                    ReportAdapter adapter = (ReportAdapter) target;
                    for (ReportModel model : (List<ReportModel>) (List) adapter.getItems()) {
                        model.setSelected(false);
                    }
                    ((ReportModel) adapter.getItems().get(position)).setSelected(true);
                    String title = ((ReportModel) adapter.getItems().get(position)).getTitle();
                    ReportActivity activity = adapter.activity;
                    // Picking a reason stores its title as reportTarget and enables both submit
                    // buttons. Only tvSubmit also gets the check-in background, with its helper's
                    // color fields cleared before the background is rebuilt and refreshed.
                    activity.reportTarget = title;
                    ((ActivityReportBinding) activity.getBinding()).tvSubmit.setEnabled(true);
                    ((ActivityReportBinding) activity.getBinding()).tvSubmitTop.setEnabled(true);
                    ShapeHelper helper = ((ActivityReportBinding) activity.getBinding()).tvSubmit.getHelper();
                    helper.backgroundDrawable = com.blankj.utilcode.util.ResourceUtils.getDrawable(crkj.eopen.R.drawable.shape_check_in_bg);
                    helper.backgroundColors = null;
                    helper.backgroundColor = 0;
                    helper.applyState(false);
                    helper.updateBackground();
                    helper.refresh();
                    adapter.notifyDataSetChanged();
                    return unit;
                }
            case 5:
                {
                    com.didi.drouter.router.Request request = (com.didi.drouter.router.Request) ((com.didi.drouter.router.Request) com.didi.drouter.router.Request.build("/activity/select/media")
                            .putExtra("intent_param_type", 1)).putExtra("intent_param_out_side_select_count", position);
                    ReportActivity activity = (ReportActivity) target;
                    // Same picker route as id 2, but results go to handler kind 8 on the report
                    // activity.
                    request.start(activity, new ActivityResultHandler(8, activity));
                    return unit;
                }
            case 6:
                {
                    UserListActivity activity = (UserListActivity) target;
                    int selectedType = activity.selectedType;
                    ArrayList users = activity.users;
                    RecyclerView.Adapter userAdapter = activity.userAdapter;
                    // A selectedType other than 1 or 2 changes no selection, yet
                    // updateCompleteButton still runs. Single choice redraws the full range
                    // because any row may have lost its mark; multiple choice redraws only the
                    // toggled row.
                    if (selectedType == 1) {
                        // Single choice: only the clicked user stays selected
                        int index = 0;
                        for (Object user : users) {
                            ((UserModelS) user).setSelected(index == position);
                            index++;
                        }
                        userAdapter.notifyItemRangeChanged(0, users.size());
                    } else if (selectedType == 2) {
                        // Multiple choice: toggle the clicked user
                        ((UserModelS) users.get(position)).setSelected(!((UserModelS) users.get(position)).getSelected());
                        userAdapter.notifyItemChanged(position);
                    }
                    activity.updateCompleteButton();
                    return unit;
                }
            case 7:
                {
                    ((Function1) ((HeartBarImageGridAdapter) target).onItemClick).invoke(position);
                    return unit;
                }
            // Opens the topic detail route titled with the name of the topic at position, with
            // type 0 and search shown; start gets no context and no result callback.
            case 8:
                ((com.didi.drouter.router.Request) ((com.didi.drouter.router.Request) ((com.didi.drouter.router.Request) com.didi.drouter.router.Request.build("/activity/topic/detail")
                        .putExtra("intent_param_title", ((HotTopicItemModel) ((HotTopicAdapter) target).getItem(position)).getName()))
                        .putExtra("intent_param_type", 0)).putExtra("intent_param_show_search", true)).start(null, null);
                return unit;
            case 9:
                {
                    Singleton singleton = Singleton.INSTANCE;
                    // Publishing is blocked only when the shared dialog flag equals 1; null or any
                    // other value lets the marker open. Example: city "A" and landmark "B" give
                    // the location string "A·B". This string is stored on the Singleton with the
                    // cover URL before the record route starts with the territory id.
                    Integer value = (Integer) singleton.getShowPublishDialog().getValue();
                    if (value == null || value.intValue() != 1) {
                        MapActivity activity = (MapActivity) target;
                        String city = ((MapMarkModel) activity.markerModels.get(position)).getCity();
                        ArrayList markerModels = activity.markerModels;
                        singleton.setMLocationString(city + "\u00b7" + ((MapMarkModel) markerModels.get(position)).getLandmark());
                        singleton.setMUrl(((MapMarkModel) markerModels.get(position)).getCoverMax());
                        com.didi.drouter.router.Request route = com.didi.drouter.router.Request.build("/activity/record");
                        String territoryId = ((MapMarkModel) markerModels.get(position)).getTerritoryId();
                        ((com.didi.drouter.router.Request) route.putExtra("intent_param_territory_id", territoryId)).start(null, null);
                    } else {
                        ExtKt.toast(com.blankj.utilcode.util.StringUtils.getString(crkj.eopen.R.string.toast_publishing));
                    }
                    return unit;
                }
            case 10:
                {
                    throw new IllegalStateException("kind 10: PlayLockThemeActivity has no theme list or theme adapter in the tree (it shows one unlocked file)");
                }
            default:
                {
                    // Reached for any id not matched above, including negatives. Returns the
                    // picked language's country code name under "intent_param_type" with result
                    // code -1, which is Activity.RESULT_OK, and then closes the screen.
                    ChangeLanguageActivity activity = (ChangeLanguageActivity) target;
                    activity.getClass();
                    Intent intent = new Intent();
                    intent.putExtra("intent_param_type", ((ChangeLanguageModel) activity.languageItems.get(position)).getCountryCodeName());
                    activity.setResult(-1, intent);
                    activity.finish();
                    return unit;
                }
        }
    }
}
