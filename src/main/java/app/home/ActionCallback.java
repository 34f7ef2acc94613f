package app.home;

import O7.x_2;

import T7.u_2;

import android.os.Trace;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.camera.camera2.internal.C_2;
import androidx.compose.runtime.ControlledComposition;

import app.dynamic.adapter.HeartBarImageNViewHolder;
import app.themeaction.adapter.ThemeActionDelegates;

import coil.size.ViewSizeResolver;

import com.elravan.eopen.player.PlayViewModel;
import com.elravan.eopen.player.view.CGridView;
import com.elravan.lib_base.net.data.model.ChangeSharedScopeModel;
import com.elravan.lib_base.net.data.model.HeartBarImageModel;
import com.elravan.lib_base.net.data.model.HeartBarThemeDetailModel;
import com.elravan.lib_base.net.data.model.IMLoginModel;
import com.elravan.lib_base.net.data.model.LoginModel;
import com.elravan.lib_base.net.data.model.ThemeItemModel;
import com.elravan.lib_base.util.ExtKt;
import com.flyjingfish.openimagelib.OpenImage;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.selects.SelectInstance;

import t.b0_2;

import kotlin.Unit;

/**
 * Each kind reads primary, secondary and tertiary as different types, so the constructor arguments
 * must match the kind's casts.
 */
public final class ActionCallback extends kotlin.jvm.internal.Lambda implements Function1 {

    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public ActionCallback(Object primary, Object secondary, Object tertiary, int kind) {
        super(1);
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                String tokenStr;
                LoginModel loginModel = (LoginModel) arg;
                if (loginModel != null)
                    tokenStr = loginModel.getUserToken();
                else
                    tokenStr = null;
                // A null model, a null token or an empty token posts nothing.
                if (tokenStr != null) {
                    if (tokenStr.length() != 0) {
                        ExtKt.logE("xxx- userToken = " + (loginModel != null ? loginModel.getUserToken() : null));
                        String str1 = "event_login_im";
                        // The observable is fetched before str1 is reused for the token, so
                        // reusing the variable does not change the event name.
                        Observable observable = LiveEventBus.get(str1);
                        if (loginModel != null)
                            str1 = loginModel.getUserToken();
                        else
                            str1 = null;
                        // primary, secondary and tertiary must all be Strings for this kind.
                        observable.post(new IMLoginModel((String) this.primary, (String) this.secondary, (String) this.tertiary, str1));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Hands an element that was never delivered to the channel's undelivered-element handler
                u_2 noResult = Q7.h_2.l;
                Object element = this.primary;
                // This is an identity check against the shared marker, so only that exact object
                // is skipped.
                if (element != noResult) {
                    Function1 srcFunc = ((Q7.f) this.secondary).b;
                    CoroutineContext context = ((SelectInstance) this.tertiary).getContext();
                    E0.b_2 undelivered = T7.a.a(srcFunc, element, null);
                    if (undelivered != null)
                        x_2.a(context, undelivered);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // This is the same handoff as kind 1, with the function, the element and the
                // context passed in directly.
                E0.b_2 undelivered = T7.a.a((Function1) this.primary, this.secondary, null);
                if (undelivered != null)
                    x_2.a((CoroutineContext) this.tertiary, undelivered);
                return Unit.INSTANCE;
            }
            case 3: {
                ViewTreeObserver observer = (ViewTreeObserver) (this.secondary);
                boolean aliveOrNot = observer.isAlive();
                ViewTreeObserver.OnPreDrawListener listener = (ViewTreeObserver.OnPreDrawListener) (this.tertiary);
                // The listener is removed from the observer it was captured with while that
                // observer is alive. Calling a dead ViewTreeObserver throws IllegalStateException,
                // so the view's current observer is used instead.
                if (aliveOrNot)
                    observer.removeOnPreDrawListener(listener);
                else
                    ((ViewSizeResolver) (this.primary)).getView().getViewTreeObserver().removeOnPreDrawListener(listener);
                return Unit.INSTANCE;
            }
            case 4: {
                int position = ((Number) arg).intValue();
                ArrayList imageList = new ArrayList();
                HeartBarThemeDetailModel videoInfo = ((ThemeItemModel) this.primary).getThemeDetail();
                // A missing theme detail or image list still opens the viewer, with an empty list.
                if (videoInfo != null) {
                    Iterable imagesInfo = videoInfo.getImagesInfo();
                    if (imagesInfo != null) {
                        Iterator iterator = imagesInfo.iterator();
                        for (; iterator.hasNext(); ) {
                            Object key = iterator.next();
                            String str = ((HeartBarImageModel) key).getOriginalFileKey();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(str);
                            imageList.add(str);
                        }
                    }
                }
                OpenImage builder = OpenImage.with((((ThemeActionDelegates) this.secondary).getContext()));
                CGridView gridView = ((HeartBarImageNViewHolder) this.tertiary).binding.gv;
                // Each grid cell shows its image in ivCover, which the viewer opens from.
                builder.setClickGridView(gridView, (data, cell) -> crkj.eopen.R.id.ivCover);
                builder.setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true);
                ArrayList imageArrayList = new ArrayList();
                Iterator iterator5 = imageList.iterator();
                while (iterator5.hasNext()) {
                    Object element = iterator5.next();
                    imageArrayList.add(((String) (element)));
                }
                builder.setImageUrlList(imageArrayList, MediaType.IMAGE);
                builder.setOpenImageStyle(crkj.eopen.R.style.OpenImageStyle);
                // The tapped position is both the data and the view position.
                builder.setClickPosition(position, position);
                builder.show();
                return Unit.INSTANCE;
            }
            case 5: {
                Integer scope = (Integer) this.secondary;
                kotlin.jvm.internal.Intrinsics.checkNotNull(scope);
                ChangeSharedScopeModel mn = new ChangeSharedScopeModel((String) (this.primary), scope);
                ((PlayViewModel) (this.tertiary)).getChangeThemeSharedScopeResult().postValue(mn);
                LiveEventBus.get("event_theme_change_scope_success").post(mn);
                return Unit.INSTANCE;
            }
            default: {
                // One frame: run pending animations, recompose invalidated compositions, then apply their changes
                long frameTimeNanos = ((Number) (arg)).longValue();
                if (((b0_2) this.primary).a_4.c()) {
                    b0_2 animating = (b0_2) this.primary;
                    // The begin and end of each trace section are paired through finally, so a
                    // throw never leaves a section open.
                    Trace.beginSection("Recomposer:animation");
                    try {
                        animating.a_4.d(frameTimeNanos);
                        Y7.b_2.N();
                    }
                    finally {
                        Trace.endSection();
                    }
                }
                b0_2 recomposer = (b0_2) this.primary;
                List toRecompose = (List) this.secondary;
                List toApply = (List) this.tertiary;
                Trace.beginSection("Recomposer:recompose");
                CancellableContinuation continuation;
                try {
                    // Pending compositions are moved out and cleared under the lock. Anything
                    // queued after the lock is released waits for the next frame.
                    synchronized (recomposer.d) {
                        b0_2.f(recomposer);
                        ArrayList listRef = recomposer.i;
                        int last = listRef.size() - 1;
                        for (int index = 0; index <= last; index++) {
                            ControlledComposition composition = (ControlledComposition) listRef.get(index);
                            toRecompose.add(composition);
                        }
                        recomposer.i.clear();
                    }
                    u.a changedScopes = new u.a();
                    u.a observedScopes = new u.a();
                    // Recomposing can invalidate other compositions, so this repeats until a pass
                    // adds nothing.
                    while (!toRecompose.isEmpty()) {
                        try {
                            int last = toRecompose.size() - 1;
                            for (int index = 0; index <= last; index++) {
                                ControlledComposition composition = (ControlledComposition) toRecompose.get(index);
                                observedScopes.add(composition);
                                ControlledComposition c = b0_2.e(recomposer, composition, changedScopes);
                                if (c != null)
                                    toApply.add(c);
                            }
                        }
                        finally {
                            // Clearing in finally means a throwing composition is not recomposed
                            // again on the next pass.
                            toRecompose.clear();
                        }
                        if (changedScopes.a > 0) {
                            synchronized (recomposer.d) {
                                ArrayList known = recomposer.g;
                                int last = known.size() - 1;
                                for (int index = 0; index <= last; index++) {
                                    ControlledComposition composition6 = (ControlledComposition) known.get(index);
                                    // observedScopes keeps any composition from recomposing twice
                                    // in one frame, which bounds the loop by the number of known
                                    // compositions.
                                    if (!observedScopes.contains(composition6) && composition6.b(changedScopes))
                                        toRecompose.add(composition6);
                                }
                            }
                        }
                    }
                    // Changes are applied only after every recomposition pass has finished.
                    if (!toApply.isEmpty()) {
                        try {
                            int last = toApply.size() - 1;
                            for (int index = 0; index <= last; index++) {
                                ((ControlledComposition) toApply.get(index)).g();
                            }
                        }
                        finally {
                            toApply.clear();
                        }
                    }
                    synchronized (recomposer.d) {
                        continuation = recomposer.h();
                    }
                }
                finally {
                    Trace.endSection();
                }
                // Unlike the other kinds, this returns the continuation obtained under the lock.
                return continuation;
            }
        }
    }
}
