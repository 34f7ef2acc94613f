/*
 * Runs one of many unrelated deferred actions on a stored target, chosen by the integer id given
 * at construction. The same class is posted as a Runnable for WebSocket reconnection, interval
 * callbacks, side sheet and text field state, chat helpers, carousel transitions, image analysis,
 * and several screens and dialogs. run switches on actionId, casts target to the type that branch
 * expects, does its work and returns. A target whose type does not match its id fails with
 * ClassCastException. Ids 0 to 25 have their own branches; any other id reaches the default
 * branch, which treats target as a DkDialog.
 */
package com.elravan.lib_base.util;

import H7.g_2;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Layout;
import android.view.View;
import android.widget.EditText;

import androidx.camera.core.ImageProxy;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.O_2;

import callback.HeartBarCallback;

import com.elravan.eopen.ai.AiActivity;
import com.elravan.eopen.databinding.ActivityGenareteTextBinding;
import com.elravan.eopen.databinding.ActivityPlayImageBinding;
import com.elravan.eopen.databinding.ActivityTopicSearchBinding;
import com.elravan.eopen.databinding.DialogDkInputBinding;
import com.elravan.eopen.databinding.DialogGenerate3dTitleBinding;
import com.elravan.eopen.databinding.DialogRewardInputBinding;
import com.elravan.eopen.dynamic.ui.TopicSearchActivity;
import com.elravan.eopen.dynamic.view.HeartBarItemTextView;
import com.elravan.eopen.player.PlayImageActivity;
import com.elravan.eopen.player.dialog.Generate3DTitleDialog;
import com.elravan.eopen.player.dialog.RewardInputDialog;
import com.elravan.eopen.player.view.player.TikTokView;
import com.elravan.eopen.player.vip.GenerateTextActivity;
import com.elravan.eopen.publish.dialog.DkDialog;
import com.elravan.eopen.view.interaction.fragment.ReplyBottomView;
import com.elravan.lib_base.data.Singleton;
import com.elravan.lib_base.net.data.model.AiModel;
import com.elravan.lib_base.util.interval.Interval;
import com.didi.drouter.router.h_2;
import com.didi.drouter.router.i_2;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.e_2;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.base.EaseBaseActivity;
import com.hyphenate.easeui.common.helper.EaseVoiceRecorder;
import com.hyphenate.easeui.feature.chat.urlpreview.EaseChatMessageUrlPreview;
import com.hyphenate.easeui.feature.chat.urlpreview.EaseChatMessageUrlPreview$checkPreview$1$2$1$2;
import com.hyphenate.easeui.feature.chat.widgets.EaseChatVoiceRecorderDialog;
import com.hyphenate.easeui.feature.chat.widgets.EaseChatVoiceRecorderDialog$initListener$2;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.util.a;
import com.xiaomi.push.service.G_2;

import app.dynamic.child.SideHeartBarFragment;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import n.D_2;
import n.P_2;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run; values outside 0 to 25, negatives included, reach the default
     * case.
     */
    public final int actionId;
    /**
     * Object the chosen branch acts on; its runtime type has to match the cast used in that
     * branch.
     */
    public final Object target;

    public ActionRunnable(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Stays null and becomes the theme id passed in case 23 when the player view has no media
        // model.
        String themeId = null;
        int i = this.actionId;
        switch (i) {
            case 0:
                WebSocketUtil.runReConnection((WebSocketUtil) this.target);
                return;
            case 1:
                Interval.invokeAction((Function0) this.target);
                return;
            case 2:
                i_2 router = ((h_2) this.target).d;
                router.c.f.removeObserver(router.f);
                return;
            case 3:
                DefaultAnalyticsCollector.h0((DefaultAnalyticsCollector) this.target);
                return;
            case 4:
                ((G_2) this.target).N(true);
                return;
            case 5:
                e_2 stateTracker = (e_2) this.target;
                // The flag c is cleared before the checks. When the drag helper exists and g(true)
                // returns true, the branch calls a again with the same b. Otherwise it calls x
                // with b only when the behavior's h equals 2, and any other value of h ends the
                // branch with no further change.
                stateTracker.c = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) stateTracker.e;
                v0.e_2 dragHelper = sideSheetBehavior.i;
                if (dragHelper == null || !dragHelper.g(true)) {
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.x(stateTracker.b);
                        return;
                    }
                    return;
                }
                stateTracker.a(stateTracker.b);
                return;
            case 6:
                ((com.google.android.material.textfield.c_2) this.target).t(true);
                return;
            case 7:
                com.google.android.material.textfield.h_2 textFieldDelegate = (com.google.android.material.textfield.h_2) this.target;
                // The popup state is read once, and that single value goes both to t and into m,
                // so the two cannot disagree.
                boolean isPopupShowing = textFieldDelegate.h.isPopupShowing();
                textFieldDelegate.t(isPopupShowing);
                textFieldDelegate.m = isPopupShowing;
                return;
            case 8:
                EMClient.b((EMClient) this.target);
                return;
            case 9:
                EaseBaseActivity.j((EditText) this.target);
                return;
            case 10:
                EaseVoiceRecorder.a((EaseVoiceRecorder) this.target);
                return;
            case 11:
                EaseChatMessageUrlPreview$checkPreview$1$2$1$2.a((EaseChatMessageUrlPreview) this.target);
                return;
            case 12:
                EaseChatVoiceRecorderDialog$initListener$2.a((EaseChatVoiceRecorderDialog) this.target);
                return;
            case 13:
                Carousel carousel = (Carousel) this.target;
                MotionLayout motionLayout = carousel.q;
                int duration = carousel.D;
                // The duration is set first so that the following E call runs with it. When C is
                // below p the transition goes to v, otherwise to w; for example C=1 and p=2 picks
                // v, and C=2 and p=2 picks w.
                motionLayout.setTransitionDuration(duration);
                if (carousel.C < carousel.p) {
                    motionLayout.E(carousel.v, duration);
                    return;
                } else {
                    motionLayout.E(carousel.w, duration);
                    return;
                }
            case 14:
                AiActivity aiActivity = (AiActivity) this.target;
                g_2.f(aiActivity, "this$0");
                // Every model's play type is reset to 0, and then the whole adapter is refreshed
                // so all rows redraw; a null adapter only skips the refresh.
                Iterator iterator = aiActivity.aiModels.iterator();
                while (iterator.hasNext()) {
                    ((AiModel) iterator.next()).setPlayType(0);
                }
                O_2 adapter = aiActivity.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 15:
                D_2 analyzer = (D_2) this.target;
                // w is cleared and any pending ImageProxy is taken from v while the lock u is
                // held. Because v is set to null before the proxy goes to f, a second run of this
                // branch finds nothing left to hand on.
                synchronized (analyzer.u) {
                    analyzer.w = null;
                    ImageProxy imageProxy = analyzer.v;
                    if (imageProxy != null) {
                        analyzer.v = null;
                        analyzer.f(imageProxy);
                        return;
                    }
                    return;
                }
            case 16:
                ((P_2) this.target).p();
                return;
            case 17:
                SideHeartBarFragment sideHeartBarFragment = (SideHeartBarFragment) this.target;
                g_2.f(sideHeartBarFragment, "this$0");
                sideHeartBarFragment.refresh();
                return;
            case 18:
                TopicSearchActivity topicSearchActivity = (TopicSearchActivity) this.target;
                int topicSearchZero = TopicSearchActivity.zero;
                g_2.f(topicSearchActivity, "this$0");
                // Opens the soft keyboard on the search field's EditText.
                com.blankj.utilcode.util.KeyboardUtils.showSoftInput(((ActivityTopicSearchBinding) topicSearchActivity.getBinding()).search.et);
                return;
            case 19:
                HeartBarItemTextView heartBarItemTextView = (HeartBarItemTextView) this.target;
                int heartBarDefault = HeartBarItemTextView.DEFAULT_VALUE;
                g_2.f(heartBarItemTextView, "this$0");
                Layout layout = heartBarItemTextView.getBinding().tvContent.getLayout();
                if (layout == null || heartBarItemTextView.getBinding().tvContent.getLineCount() <= 6) {
                    return;
                }
                String substring = heartBarItemTextView.getBinding().tvContent.getText().toString().substring(0, layout.getLineEnd(5));
                g_2.e(substring, "substring(...)");
                heartBarItemTextView.getBinding().tvContent.setText(SpannableUtilKt.getHeartBarContent(substring, new HeartBarCallback(heartBarItemTextView, 1)));
                return;
            case 20:
                PlayImageActivity playImageActivity = (PlayImageActivity) this.target;
                int playImageMode = PlayImageActivity.DEFAULT_MODE;
                g_2.f(playImageActivity, "this$0");
                // Comment display in Singleton is switched off before the offset is computed.
                Singleton.INSTANCE.setMShowComment(Boolean.FALSE);
                // The offset is v1's screen y minus the title bar height and the status bar
                // height, for example 900 - 120 - 60 = 720. That value is the second argument
                // passed to nsv.v.
                int[] location = new int[2];
                ((ActivityPlayImageBinding) playImageActivity.getBinding()).v1.getLocationOnScreen(location);
                ((ActivityPlayImageBinding) playImageActivity.getBinding()).nsv.v(0, (location[1] - ((ActivityPlayImageBinding) playImageActivity.getBinding()).titleView.clTitleViewParent.getHeight()) - com.blankj.utilcode.util.BarUtils.getStatusBarHeight(), false);
                return;
            case 21:
                Generate3DTitleDialog generate3DTitleDialog = (Generate3DTitleDialog) this.target;
                int titleDialogDefault = Generate3DTitleDialog.DEFAULT_VALUE;
                g_2.f(generate3DTitleDialog, "this$0");
                DialogGenerate3dTitleBinding dialogGenerate3dTitleBinding = generate3DTitleDialog.binding;
                // Opens the keyboard on the dialog's input. If binding is still null,
                // g_2.m("binding") is called and then throw null raises a NullPointerException, so
                // this id must run only after the binding is set.
                if (dialogGenerate3dTitleBinding != null) {
                    com.blankj.utilcode.util.KeyboardUtils.showSoftInput(dialogGenerate3dTitleBinding.et);
                    return;
                } else {
                    g_2.m("binding");
                    throw null;
                }
            case 22:
                RewardInputDialog rewardInputDialog = (RewardInputDialog) this.target;
                int rewardDialogDefault = RewardInputDialog.DEFAULT_VALUE;
                g_2.f(rewardInputDialog, "this$0");
                DialogRewardInputBinding dialogRewardInputBinding = rewardInputDialog.binding;
                // Same rule as case 21: the binding must already be set, or the branch throws.
                if (dialogRewardInputBinding != null) {
                    com.blankj.utilcode.util.KeyboardUtils.showSoftInput(dialogRewardInputBinding.et);
                    return;
                } else {
                    g_2.m("binding");
                    throw null;
                }
            case 23:
                TikTokView tikTokView = (TikTokView) this.target;
                int tikTokDefault = TikTokView.defaultValue;
                g_2.f(tikTokView, "this$0");
                Singleton.INSTANCE.setMShowComment(Boolean.FALSE);
                // The reply sheet gets the host context, the media model's theme id (or null when
                // there is no model), and the model itself. It is then shown as a bottom popup,
                // with comment display turned off first.
                ReplyBottomView replyBottomView = new ReplyBottomView(tikTokView.hostContext, tikTokView.mediaModel != null ? tikTokView.mediaModel.getThemeId() : themeId, tikTokView.mediaModel);
                XPopupUtil.INSTANCE.showBottomDialog(replyBottomView);
                return;
            case 24:
                GenerateTextActivity generateTextActivity = (GenerateTextActivity) this.target;
                g_2.f(generateTextActivity, "this$0");
                // Playback is marked stopped and the label is set back to "播放".
                generateTextActivity.isPlaying = false;
                ((ActivityGenareteTextBinding) generateTextActivity.getBinding()).tvPlayState.setText("播放");
                return;
            case 25:
                InputConfirmPopupView inputConfirmPopupView = (InputConfirmPopupView) this.target;
                int inputConfirmValue = InputConfirmPopupView.B;
                // The drawables are sized from y's measured width, so they are built only once
                // that width is positive; a width of 0, as before layout, leaves the background
                // unchanged.
                if (inputConfirmPopupView.y.getMeasuredWidth() > 0) {
                    BitmapDrawable defaultDrawable = a.e(inputConfirmPopupView.getContext(), inputConfirmPopupView.y.getMeasuredWidth(), Color.parseColor("#888888"));
                    BitmapDrawable focusedDrawable = a.e(inputConfirmPopupView.getContext(), inputConfirmPopupView.y.getMeasuredWidth(), u5.a.a);
                    View view = inputConfirmPopupView.y;
                    StateListDrawable stateListDrawable = new StateListDrawable();
                    // StateListDrawable uses the first entry whose states match. The entry with
                    // the state array must therefore come before the empty array, which matches
                    // any state and would otherwise always win.
                    stateListDrawable.addState(new int[]{16842908}, focusedDrawable);
                    stateListDrawable.addState(new int[0], defaultDrawable);
                    view.setBackgroundDrawable(stateListDrawable);
                    return;
                }
                return;
            default:
                // Any id not matched above, such as 26 or -1, lands here and is cast to DkDialog.
                DkDialog dkDialog = (DkDialog) this.target;
                int dkInputDefault = DkDialog.DEFAULT_INPUT_VALUE;
                g_2.f(dkDialog, "this$0");
                DialogDkInputBinding dialogDkInputBinding = dkDialog.binding;
                // Like cases 21 and 22, this throws through g_2.m and throw null when binding has
                // not been set.
                if (dialogDkInputBinding != null) {
                    com.blankj.utilcode.util.KeyboardUtils.showSoftInput(dialogDkInputBinding.et);
                    return;
                } else {
                    g_2.m("binding");
                    throw null;
                }
        }
    }
}
