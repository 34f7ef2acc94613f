/*
 * Handles results returned to the user-info editing activity, with the branch given at
 * construction choosing the path. Branch 0 reads a JSON list of picked media from the result
 * intent and, for the first item, starts a UCrop session whose output file is first recorded on
 * the activity as headerFile. Any other branch reads a returned user name, copies it into the
 * activity's cached user model and shows it in the name view. Both paths act only when resultCode
 * is -1 (Activity.RESULT_OK) and return without work on any other code.
 */
package app.user.callback;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.GsonUtils;
import com.elravan.eopen.databinding.ActivityEditUserInfoBinding;
import com.elravan.eopen.user.ui.EditUserInfoActivity;
import com.elravan.lib_base.net.data.model.SelectMediaModel;
import com.elravan.lib_base.net.data.model.UserInfoModel;
import com.elravan.lib_base.util.ExtKt;
import com.elravan.lib_base.util.FileUtilKtKt;
import com.didi.drouter.router.RouterCallback;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

public final class EditUserInfoResultHandler extends RouterCallback.ActivityCallback {
    /**
     * Selects the path in onActivityResult: 0 for the picked-media crop, any other value for the
     * user-name update.
     */
    public final int branch;
    public final EditUserInfoActivity activity;

    public EditUserInfoResultHandler(EditUserInfoActivity editUserInfoActivity, int branch) {
        this.branch = branch;
        this.activity = editUserInfoActivity;
    }

    @Override
    public final void onActivityResult(int resultCode, Intent intent) {
        String stringExtra;
        EditUserInfoActivity editUserInfoActivity = this.activity;
        switch (this.branch) {
            case 0:
                // -1 is Activity.RESULT_OK; a cancelled or failed pick falls through to the bare
                // return at the end of this case.
                if (resultCode == -1) {
                    if (intent != null) {
                        stringExtra = intent.getStringExtra("intent_param_url");
                    } else {
                        stringExtra = null;
                    }
                    // A null intent, a missing extra and an empty string all stop here before any
                    // JSON parsing.
                    if (stringExtra != null && stringExtra.length() != 0) {
                        // The type token carries the generic list type so Gson builds
                        // SelectMediaModel elements; only element 0 is used, so a multi-item
                        // result crops just the first image.
                        Object parsed = GsonUtils.fromJson(stringExtra, new SelectMediaListToken2().getType());
                        ArrayList arrayList = (ArrayList) parsed;
                        if (!arrayList.isEmpty()) {
                            LocalMedia media = ((SelectMediaModel) arrayList.get(0)).getMedia();
                            int defaultType = EditUserInfoActivity.DEFAULT_TYPE;
                            editUserInfoActivity.getClass();
                            if (media != null) {
                                // The same real path serves both as the source file URI and as the
                                // single entry of the path list given to UCrop.of.
                                ArrayList<String> paths = new ArrayList<>();
                                paths.add(media.getRealPath());
                                Uri sourceUri = Uri.fromFile(new File(media.getRealPath()));
                                // Each crop writes to the same crop.jpg and overwrites the last
                                // one. headerFile is stored before the crop starts so the output can
                                // be found when it returns.
                                File file = new File(FileUtilKtKt.getFilePath(1), "crop.jpg");
                                editUserInfoActivity.headerFile = file;
                                Uri cropUri = Uri.fromFile(file);
                                UCrop.Options buildOptions = ExtKt.buildOptions(1, 1);
                                UCrop uCrop = UCrop.of(sourceUri, cropUri, paths);
                                uCrop.withOptions(buildOptions);
                                // 69 is UCrop's own request code (UCrop.REQUEST_CROP), so the
                                // cropped result goes to the activity's onActivityResult rather
                                // than back through this handler.
                                uCrop.start(editUserInfoActivity, 69);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                if (resultCode == -1) {
                    boolean hasIntent = intent != null;
                    // Starting from the empty string lets a null intent and a missing extra share
                    // the single length check below.
                    String userName = "";
                    if (hasIntent) {
                        String extra = intent.getStringExtra("intent_param_user_name");
                        if (extra != null) {
                            userName = extra;
                        }
                    }
                    if (userName.length() > 0) {
                        UserInfoModel userInfoModel = editUserInfoActivity.userInfo;
                        // userInfo may be null; the name view is still updated in that case, only
                        // the model copy is skipped.
                        if (userInfoModel != null) {
                            userInfoModel.setAlias(userName);
                        }
                        ((ActivityEditUserInfoBinding) editUserInfoActivity.getBinding()).tvName.setText(userName);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
