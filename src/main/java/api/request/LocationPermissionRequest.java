/*
 * Action that records the home-permission-first MMKV flag as true and then requests fine and
 * coarse location permission from the fragment's context, with an explanatory message. Results go
 * to a MergeDispatcher of type 1, which carries the fragment, onGranted and onDenied, and to a
 * RecordAudioCallback of type 3, which carries onDenied. The two location permissions are asked
 * for together in one request.
 */
package api.request;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.dispatch.RecordAudioCallback;
import app.friends.HomeFragment;

import com.elravan.lib_base.util.MMKVHelper;
import com.elravan.lib_base.util.PermissionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationPermissionRequest extends Lambda implements Function0 {
    /**
     * The constructor assigns a HomeFragment here, so HomeFragment must be assignable to
     * LocationFragment.
     */
    public final LocationFragment fragment;
    public final Function1 onGranted;
    public final Function0 onDenied;

    public LocationPermissionRequest(HomeFragment homeFragment, Function1 onGranted, Function0 onDenied) {
        super(0);
        this.fragment = homeFragment;
        this.onGranted = onGranted;
        this.onDenied = onDenied;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The flag is written before the request, so it is set whatever the user answers.
        MMKVHelper.INSTANCE.getGlobalInstance().putCommon("sp_key_request_home_permission_first", Boolean.TRUE);
        PermissionUtils permissionUtils = PermissionUtils.INSTANCE;
        Fragment fragment = this.fragment;
        // requireContext throws IllegalStateException when the fragment is not attached, so invoke
        // must run while the fragment is attached.
        Context contextRequireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        Function0 onDenied = this.onDenied;
        permissionUtils.getPermission(contextRequireContext,
                new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"},
                "\u5f00\u542f\u5b9a\u4f4d\u6743\u9650\uff0c\u4fbf\u4e8e\u626b\u4e00\u626b\u3001\u52a8\u6001\u529f\u80fd\u5e2e\u60a8\u7cbe\u51c6\u5339\u914d\u6216\u63a8\u8350\u60a8\u611f\u5174\u8da3\u7684\u5185\u5bb9",
                new MergeDispatcher(fragment, this.onGranted, onDenied, 1), new RecordAudioCallback(3, onDenied));
        return Unit.INSTANCE;
    }
}
