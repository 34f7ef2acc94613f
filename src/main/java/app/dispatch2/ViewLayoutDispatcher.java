/*
 * Reacts to global layout passes by running one of seven branches, chosen by the kind fixed at
 * construction, on a target cast to that branch's type. Kinds 1 to 4 keep a showing popup or
 * dropdown in step with its anchor view: they show it again while the anchor is visible and
 * dismiss it otherwise. Kind 5 sets a shared threshold once and then unregisters itself. Any other
 * kind treats the target as a NavigationView and works out which inset foregrounds it draws from
 * its screen position and the window bounds.
 */
package app.dispatch2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.appcompat.view.menu.f;
import androidx.appcompat.view.menu.w_2;
import androidx.appcompat.widget.ActivityChooserView;
import androidx.appcompat.widget.K_2;
import androidx.core.view.ActionProvider$SubUiVisibilityListener;

import app.media.MediaHelper;

import com.flyjingfish.openimagelib.photoview.v_2;
import com.google.android.material.internal.C_2;
import com.google.android.material.internal.s_2;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Iterator;

public class ViewLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Selects the branch of onGlobalLayout; every value outside 0 to 5 reaches the NavigationView
     * branch.
     */
    public final int kind;
    /**
     * Must be of the type the chosen branch casts to, or the cast throws ClassCastException on the
     * first layout pass.
     */
    public final Object target;

    public ViewLayoutDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        switch (kind) {
            case 0: {
                // Only the type and null check of the target remain here.
                ((MediaHelper) target).getClass();
            }
            break;
            case 1: {
                androidx.appcompat.view.menu.g_2 menuPopup = (androidx.appcompat.view.menu.g_2)target;
                if (menuPopup.isShowing()) {
                    ArrayList menus = menuPopup.i;
                    // Nothing happens unless the popup is showing and its list i has a first entry
                    // whose a.y is false; the size check keeps get(0) from throwing on an empty
                    // list.
                    if (menus.size() > 0 && !((f)menus.get(0)).a.y) {
                        View view = menuPopup.p;
                        // While the view p is still shown, every entry's a is shown again; once p
                        // is null or hidden, the whole popup is dismissed instead.
                        if (view != null && view.isShown()) {
                            Iterator it = menus.iterator();
                            while (it.hasNext()) {
                                ((f)it.next()).a.show();
                            }
                        } else {
                            menuPopup.dismiss();
                        }
                    }
                }
            }
            break;
            case 2: {
                w_2 popup = (w_2)target;
                // Same rule as kind 1 for the single i: it is skipped unless the popup is showing
                // with i.y false, shown again while n is visible, and dismissed otherwise.
                if (popup.isShowing() && !popup.i.y) {
                    View view2 = popup.n;
                    if (view2 != null && view2.isShown()) {
                        popup.i.show();
                    } else {
                        popup.dismiss();
                    }
                }
            }
            break;
            case 3: {
                ActivityChooserView activityChooserView = (ActivityChooserView)target;
                // Acts only when b() returns true; a chooser that is no longer shown dismisses its
                // list popup.
                if (activityChooserView.b()) {
                    if (!activityChooserView.isShown()) {
                        activityChooserView.getListPopupWindow().dismiss();
                    } else {
                        activityChooserView.getListPopupWindow().show();
                        // After the list popup is shown again, the provider's listener is told
                        // h(true), but only when both the provider and the listener exist.
                        androidx.core.view.c_2 provider = activityChooserView.g;
                        if (provider != null) {
                            ActionProvider$SubUiVisibilityListener listener = provider.a;
                            if (listener != null) {
                                listener.h(true);
                            }
                        }
                    }
                }
            }
            break;
            case 4: {
                K_2 dropdown = (K_2)target;
                View view2 = dropdown.H;
                // getGlobalVisibleRect writes the visible area into F and returns false when H is
                // fully clipped, so an attached but invisible view also leads to dismiss; q() runs
                // before show().
                if (view2.isAttachedToWindow() && view2.getGlobalVisibleRect(dropdown.F)) {
                    dropdown.q();
                    dropdown.show();
                } else {
                    dropdown.dismiss();
                }
            }
            break;
            case 5: {
                v_2 attacher = (v_2)target;
                // The threshold is the larger of half the view width and what f.u returns for 100
                // on its context; a 600-pixel-wide view gives 300 unless that value is bigger.
                float threshold = Math.max(attacher.a.getWidth() / 2.0f, com.didi.drouter.router.f.u(attacher.a.getContext(), 100.0f));
                // r is static, so this value is shared by every v_2 instance.
                v_2.r = threshold;
                attacher.k = true;
                // Unregistering makes this branch run on one layout pass only; it must be the same
                // observer this listener was added to.
                attacher.a.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
            break;
            default: {
                NavigationView navigationView = (NavigationView)target;
                // l receives the view's x and y screen coordinates and is read below as location.
                navigationView.getLocationOnScreen(navigationView.l);
                int[] location = navigationView.l;
                boolean atTop = location[1] == 0;
                s_2 presenter = navigationView.i;
                // Padding is rewritten only when x changes; the top padding is z only when b has
                // no children and the view sits at the top, and 0 otherwise.
                if (presenter.x != atTop) {
                    presenter.x = atTop;
                    int topPadding = presenter.b.getChildCount() > 0 || !presenter.x ? 0 : presenter.z;
                    View container = presenter.a;
                    container.setPadding(0, topPadding, 0, container.getPaddingBottom());
                }
                navigationView.setDrawTopInsetForeground(atTop && navigationView.o);
                int left = location[0];
                // The left edge counts when x is 0 or when the view lies wholly off-screen to the
                // left, as with a 300-wide view at x -300.
                navigationView.setDrawLeftInsetForeground(left == 0 || navigationView.getWidth() + left == 0);
                Context context = navigationView.getContext();
                Activity activity = null;
                // Unwraps ContextWrapper layers until an Activity is found; if the chain ends
                // without one, activity stays null and the bottom and right flags are left
                // unchanged.
                while (context instanceof ContextWrapper) {
                    if (context instanceof Activity) {
                        activity = (Activity)context;
                        break;
                    }
                    context = ((ContextWrapper)context).getBaseContext();
                }
                if (activity != null) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    int ignored = C_2.d;
                    WindowManager windowManager = (WindowManager)activity.getSystemService("window");
                    Rect rect;
                    // API 30 and later take the current window bounds; older versions build a rect
                    // from the origin to the display's real size.
                    if (sdkInt >= 30) {
                        rect = windowManager.getCurrentWindowMetrics().getBounds();
                    } else {
                        Display display = windowManager.getDefaultDisplay();
                        Point point = new Point();
                        display.getRealSize(point);
                        rect = new Rect();
                        rect.right = point.x;
                        rect.bottom = point.y;
                    }
                    // The bottom edge counts when the view's top equals window height minus view
                    // height, as with a 2400-high view at y 0 in a 2400-high window.
                    boolean atBottom = rect.height() - navigationView.getHeight() == location[1];
                    // A fully transparent navigation bar colour (alpha 0) turns the bottom
                    // foreground off.
                    boolean hasNavigationBarColor = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
                    navigationView.setDrawBottomInsetForeground(atBottom && hasNavigationBarColor && navigationView.p);
                    // The right edge counts when x equals the window width or the view's right
                    // side lines up with the window's, as with a 300-wide view at x 780 in a
                    // 1080-wide window.
                    navigationView.setDrawRightInsetForeground(rect.width() == location[0]
                            || rect.width() - navigationView.getWidth() == location[0]);
                }
            }
        }
    }

}
