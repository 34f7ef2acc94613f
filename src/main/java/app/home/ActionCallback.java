/*
 * Runs one of several single-argument callbacks, chosen by kind, using three captured objects
 * whose types depend on that kind and are cast inside invoke. Kind 0 turns a login result into an
 * IM login event, and kind 3 detaches a pre-draw listener. Kind 4 opens an image viewer over a
 * grid at the tapped position, and kind 5 publishes a changed share scope. Kinds 1, 2 and any
 * other value throw IllegalStateException. Results go out through LiveEventBus, LiveData or the
 * viewer rather than being returned, and every branch that completes returns Unit.INSTANCE.
 */
package app.home;



import android.os.Trace;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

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


import kotlin.Unit;

public final class ActionCallback extends kotlin.jvm.internal.Lambda implements Function1 {

    /**
     * Selects the branch taken in invoke and is fixed at construction.
     */
    public final int kind;
    /**
     * Meaning depends on kind. For kind 0 all three are strings copied into IMLoginModel. For kind
     * 3 they are a ViewSizeResolver, a ViewTreeObserver and an OnPreDrawListener. For kind 4 they
     * are a ThemeItemModel, a ThemeActionDelegates and a HeartBarImageNViewHolder. For kind 5 they
     * are an id string, an Integer scope and a PlayViewModel.
     */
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

    /**
     * arg must match kind: a LoginModel or null for kind 0, and a Number position for kind 4.
     * Kinds 3 and 5 ignore it, and a wrong type fails with ClassCastException.
     */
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
                // A null model, a null token or an empty token posts nothing. The log records only
                // the token's length, not the token itself.
                if (tokenStr != null) {
                    if (tokenStr.length() != 0) {
                        ExtKt.logE("xxx- userToken received, length = " + tokenStr.length());
                        String str1 = "event_login_im";
                        Observable observable = LiveEventBus.get(str1);
                        if (loginModel != null)
                            str1 = loginModel.getUserToken();
                        else
                            str1 = null;
                        // The token is read again from the model. The three captured strings fill
                        // the event's first fields in order, followed by the token.
                        observable.post(new IMLoginModel((String) this.primary, (String) this.secondary, (String) this.tertiary, str1));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                throw new IllegalStateException("kotlinx.coroutines internal kind 1: not part of this app");
            }
            case 2: {
                throw new IllegalStateException("kotlinx.coroutines internal kind 2: not part of this app");
            }
            case 3: {
                ViewTreeObserver observer = (ViewTreeObserver) (this.secondary);
                boolean aliveOrNot = observer.isAlive();
                ViewTreeObserver.OnPreDrawListener listener = (ViewTreeObserver.OnPreDrawListener) (this.tertiary);
                // Using an observer that is no longer alive throws IllegalStateException, so in
                // that case the listener is removed from the view's current observer instead.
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
                // If there is no theme detail or no image info, the list stays empty. Otherwise
                // each image adds its original file key, and a null key throws
                // NullPointerException through checkNotNull.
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
                // Copies the keys into a fresh list, which the viewer receives as its image URLs.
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
                // Example: tapping position 2 among five images opens the viewer on the third
                // image.
                builder.show();
                return Unit.INSTANCE;
            }
            case 5: {
                Integer scope = (Integer) this.secondary;
                // A null scope throws NullPointerException here, before anything is posted.
                kotlin.jvm.internal.Intrinsics.checkNotNull(scope);
                ChangeSharedScopeModel mn = new ChangeSharedScopeModel((String) (this.primary), scope);
                ((PlayViewModel) (this.tertiary)).getChangeThemeSharedScopeResult().postValue(mn);
                // The same model object goes to both the LiveData and the bus subscribers.
                LiveEventBus.get("event_theme_change_scope_success").post(mn);
                return Unit.INSTANCE;
            }
            default: {
                throw new IllegalStateException("Compose runtime internal kind default (Recomposer frame): not part of this app");
            }
        }
    }
}
