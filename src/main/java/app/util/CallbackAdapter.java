/*
 * Adapts one object to many callback interfaces: the constructors store a target, and each
 * callback method casts that target to the single type it needs and acts on it. A given instance
 * is only usable for the callbacks that match its target, and any other call fails with
 * ClassCastException. Most methods drive the media preview screen through its helper and adapter:
 * fading views, showing or hiding the photo view and play button, sizing the photo view and
 * exiting. The rest release a latch, log profile install results, build audio settings, finish a
 * recording, request permissions and apply window insets to a bottom app bar.
 */
package app.util;

import media.VideoHolder;
import media.ItemHolder;
import media.ImageHolder;
import app.ui.anim.ArrayHelper;
import adapter.MessageEventObserver;
import audio.AudioSettingsResolver;
import basic.FragmentBase;
import common.CertificateHostChecker;
import defaults.Defaults;
import magical.ViewParamsStore;
import permissions.PermissionChecker;
import permissions.PermissionConstants;
import recorder.RecordHelper;
import accessibility.NodeInfo;
import accessibility.NodeProviderApi26;

import android.animation.Animator;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.util.Supplier;
import androidx.core.view.ActionProvider$VisibilityListener;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller$DiagnosticsCallback;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.internal.G_2;
import com.google.android.material.internal.ViewUtils$OnApplyWindowInsetsListener;
import com.huawei.hmf.tasks.OnCanceledListener;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.luck.picture.lib.adapter.holder.BasePreviewHolder$OnPreviewEventListener;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.luck.picture.lib.magical.OnMagicalViewCallback;
import com.luck.picture.lib.magical.ViewParams;
import com.luck.picture.lib.photoview.OnViewTapListener;
import com.luck.picture.lib.widget.TitleBar;
import com.xiaomi.push.j1_2;
import com.xiaomi.push.y0_2;
import com.zlw.main.recorderlib.recorder.mp3.Mp3EncodeThread$EncordFinishListener;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * The int constructor builds the target itself, so such an instance can only serve the callbacks
 * whose type matches the object chosen there, for example the latch methods for kind 13.
 */
public class CallbackAdapter implements
		ProfileInstaller$DiagnosticsCallback,
		Mp3EncodeThread$EncordFinishListener,
		OnMagicalViewCallback,
		OnViewTapListener,
		ActionProvider$VisibilityListener,
		Supplier,
		OnItemClickListener,
		ViewUtils$OnApplyWindowInsetsListener,
		OnCanceledListener,
		OnFailureListener,
		OnSuccessListener {

	/**
	 * Set once by either constructor, and never changed after that; its runtime type decides which
	 * of the callbacks below can run without a ClassCastException.
	 */
	public final Object target;

	public CallbackAdapter(Object target) {
		this.target = target;
	}

	/**
	 * Kind 10 takes Defaults.INSTANCE. Kind 12 builds a node provider around this instance,
	 * choosing NodeProviderApi26 on API 26 and up. Kind 13 makes a latch. Every other kind, such
	 * as 0 or 11, gets an empty LinkedHashMap.
	 */
	public CallbackAdapter(int kind) {
		switch (kind) {
			case 10:
				this.target = Defaults.INSTANCE;
				break;
			case 12:
				if (Build.VERSION.SDK_INT >= 26) {
					this.target = new NodeProviderApi26(this);
				} else {
					this.target = new androidx.compose.ui.platform.k_2(this);
				}
				break;
			case 13:
				// With a count of one, the first e() or onSuccess() releases any waiting thread;
				// later calls leave the count at zero.
				this.target = new CountDownLatch(1);
				break;
			default:
				this.target = new LinkedHashMap();
				break;
		}
	}

	@Override
	public void a() {
		// Forwards a back press to the holder's preview listener; when no listener is set the call
		// does nothing.
		ImageHolder holder = (ImageHolder) target;
		BasePreviewHolder$OnPreviewEventListener listener = holder.previewEventListener;
		if (listener != null) {
			listener.onBackPressed();
		}
	}

	@Override
	public void b(float f) {
		ArrayHelper helper = (ArrayHelper) target;
		// Every view in fadeViews takes alpha f except TitleBar instances, which keep their
		// current alpha.
		for (int i = 0; i < helper.fadeViews.size(); i++) {
			View view = ((View) helper.fadeViews.get(i));
			if (!(view instanceof TitleBar)) {
				view.setAlpha(f);
			}
		}
	}

	@Override
	public void c() {
		ArrayHelper helper = (ArrayHelper) target;
		MessageEventObserver helpers = helper.adapter;
		int currentItem = helper.viewPager.getCurrentItem();
		ItemHolder viewHolder = helpers.getHolder(currentItem);
		if (viewHolder != null) {
			// 8 and 0 are View.GONE and View.VISIBLE: the current page's photo view is made
			// visible and, on a video page, a visible play button is hidden.
			if (viewHolder.photoView.getVisibility() == 8) {
				viewHolder.photoView.setVisibility(0);
			}
			if (viewHolder instanceof VideoHolder) {
				VideoHolder videoHolder = (VideoHolder) viewHolder;
				if (videoHolder.playButton.getVisibility() == 0) {
					videoHolder.playButton.setVisibility(8);
				}
			}
		}
	}

	@Override
	public void d() {
		ArrayHelper helper = (ArrayHelper) target;
		MessageEventObserver helpers = helper.adapter;
		int currentItem = helper.viewPager.getCurrentItem();
		ItemHolder viewHolder = helpers.getHolder(currentItem);
		if (viewHolder != null) {
			// The holder lookup and this index both use getCurrentItem, so the media and the
			// holder refer to the same page.
			LocalMedia media = (LocalMedia) helper.mediaList.get(helper.viewPager.getCurrentItem());
			int imageWidth = media.s;
			int imageHeight = media.t;
			// u and v replace s and t only when media.b() holds and both are positive; a zero or
			// negative value in either keeps s and t.
			if (media.b() && (media.u > 0) && (media.v > 0)) {
				imageWidth = media.u;
				imageHeight = media.v;
			}
			// Images judged long by isLongImage are cropped to fill, and all others use FIT_CENTER
			// so the whole picture stays in view.
			if (CertificateHostChecker.isLongImage(imageWidth, imageHeight)) {
				viewHolder.photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			} else {
				viewHolder.photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			}
			if (viewHolder instanceof VideoHolder) {
				VideoHolder videoHolder = (VideoHolder) viewHolder;
				// Only forces a null check on config; the result is unused.
				helper.config.getClass();
				// A gone play button comes back only when the current holder is not playing; a
				// null adapter or holder counts as not playing, so the button is shown.
				if (videoHolder.playButton.getVisibility() == 8) {
					boolean isDisplay = false;
					MessageEventObserver helpers2 = helper.adapter;
					if (helpers2 != null) {
						int currentItem2 = helper.viewPager.getCurrentItem();
						ItemHolder viewHolder2 = helpers2.getHolder(currentItem2);
						if (viewHolder2 != null && viewHolder2.isPlaying()) {
							isDisplay = true;
						}
					}
					if (!isDisplay) {
						videoHolder.playButton.setVisibility(0);
					}
				}
			}
		}
	}

	/**
	 * Releases the kind-13 latch; any other target makes the cast fail.
	 */
	@Override
	public void e() {
		((CountDownLatch) target).countDown();
	}

	@Override
	public void f() {
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
	}

	@Override
	public void g(int resultCode, Object diagnosticCode) {
		// Codes other than 1 to 8, 10 and 11, such as 9, leave str empty and are logged with an
		// empty message.
		String str = "";
		switch (resultCode) {
			case 1:
				str = "RESULT_INSTALL_SUCCESS";
				break;
			case 2:
				str = "RESULT_ALREADY_INSTALLED";
				break;
			case 3:
				str = "RESULT_UNSUPPORTED_ART_VERSION";
				break;
			case 4:
				str = "RESULT_NOT_WRITABLE";
				break;
			case 5:
				str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
				break;
			case 6:
				str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
				break;
			case 7:
				str = "RESULT_IO_EXCEPTION";
				break;
			case 8:
				str = "RESULT_PARSE_EXCEPTION";
				break;
			case 10:
				str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
				break;
			case 11:
				str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
		}
		// For codes 6, 7 and 8 diagnosticCode is cast to Throwable, so it must be a Throwable or
		// null there. Every code is then handed to the receiver as its result code.
		if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
			Log.e("ProfileInstaller", str, (Throwable) diagnosticCode);
		} else {
			Log.d("ProfileInstaller", str);
		}
		ProfileInstallReceiver receiver = (ProfileInstallReceiver) target;
		receiver.setResultCode(resultCode);
	}

	@Override
	public Object get() {
		androidx.camera.video.c_2 spec = (androidx.camera.video.c_2) target;
		int audioSource = AudioSettingsResolver.resolveAudioSource(spec);
		int audioFormat = AudioSettingsResolver.resolveAudioFormat(spec);
		int channelCount = spec.e;
		// -1 selects the fallback of one channel; any other value, such as 2, is used as given.
		if (channelCount == -1) {
			CertificateHostChecker.debug("DefAudioResolver", "Using fallback AUDIO channel count: 1");
			channelCount = 1;
		} else {
			CertificateHostChecker.debug("DefAudioResolver", "Using supplied AUDIO channel count: " + channelCount);
		}
		int sampleRate;
		// When spec.d equals the shared range c_2.g the rate is fixed at 44100 Hz. Otherwise it is
		// resolved from spec.d with the chosen channel count and format, and the range's upper
		// bound is passed as the last argument.
		if (androidx.camera.video.c_2.g.equals(spec.d)) {
			CertificateHostChecker.debug("DefAudioResolver", "Using fallback AUDIO sample rate: 44100Hz");
			sampleRate = 44100;
		} else {
			sampleRate = AudioSettingsResolver.resolveSampleRate(spec.d, channelCount, audioFormat, (Integer) spec.d.getUpper());
			CertificateHostChecker.debug("DefAudioResolver", "Using AUDIO sample rate resolved from AudioSpec: " + sampleRate + "Hz");
		}
		List list = androidx.camera.video.internal.audio.k_2.e;
		androidx.camera.video.internal.audio.j_2 builder = new androidx.camera.video.internal.audio.j_2();
		// All four fields start at -1 and are then overwritten with the resolved source, format,
		// channel count and rate before builder.a() produces the returned value.
		builder.a = -1;
		builder.b = -1;
		builder.c = -1;
		builder.d = -1;
		builder.a = audioSource;
		builder.d = audioFormat;
		builder.c = channelCount;
		builder.b = sampleRate;
		return builder.a();
	}

	@Override
	public void h() {
		ArrayHelper helper = (ArrayHelper) target;
		// With a header item the stored params are looked up one past currentPosition, so position
		// 3 reads entry 4. Without one, it reads entry 3.
		int i = helper.hasHeaderItem ? helper.currentPosition + 1 : helper.currentPosition;
		ViewParams params = ViewParamsStore.getItemParams(i);
		if (params != null) {
			MessageEventObserver helpers = helper.adapter;
			int currentItem = helper.viewPager.getCurrentItem();
			ItemHolder viewHolder = helpers.getHolder(currentItem);
			if (viewHolder != null) {
				// Gives the current photo view the stored width c and height d and crops the image
				// to fill that box; with no stored params nothing changes.
				viewHolder.photoView.getLayoutParams().width = params.c;
				viewHolder.photoView.getLayoutParams().height = params.d;
				viewHolder.photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			}
		}
	}

	@Override
	public void i() {
		ArrayHelper helper = (ArrayHelper) target;
		// The animated exit is tried only for a selector preview hosted in one of the two picture
		// selector activities, and only when canAnimateExit allows it. Every other case finishes
		// the preview directly.
		if (helper.isSelectorPreview && ((helper.getActivity() instanceof PictureSelectorSupporterActivity)
				|| (helper.getActivity() instanceof PictureSelectorTransparentActivity))) {
			if (helper.canAnimateExit()) {
				helper.exitWithAnimation();
				return;
			}
		}
		helper.finishPreview();
	}

	@Override
	public void j() {
		androidx.appcompat.view.menu.m_2 menuItem = (androidx.appcompat.view.menu.m_2) target;
		androidx.appcompat.view.menu.k_2 menu = menuItem.n;
		menu.h = true;
		menu.p(true);
	}

	/**
	 * These accessibility hooks report no node, and performAction handles no action.
	 */
	public NodeInfo getNodeProvider(int arg) {
		return null;
	}

	public NodeInfo getSecondaryNodeProvider(int arg) {
		return null;
	}

	public boolean performAction(int arg, int action, Bundle arguments) {
		return false;
	}

	@Override
	public void onFinish() {
		// The recording is finished before the encoder thread reference is cleared, so the helper
		// stops holding the finished thread.
		RecordHelper helper = (RecordHelper) target;
		helper.finishRecording();
		helper.mp3EncodeThread = null;
	}

	/**
	 * Positions 0 and 1 both run beforePermissionRequest and request the same PERMISSIONS set.
	 * They differ only in the callback, y0_2 or j1_2, each built with 9 and the fragment. Any
	 * other position does nothing.
	 */
	@Override
	public void onItemClick(int position) {
		String[] permissions = PermissionConstants.PERMISSIONS;
		FragmentBase base = (FragmentBase) target;
		if (position == 0) {
			// The getClass calls on config and the checker only force a NullPointerException when
			// those are null.
			base.config.getClass();
			base.beforePermissionRequest();
			base.config.getClass();
			PermissionChecker permission = PermissionChecker.getInstance();
			y0_2 callback = new y0_2(9, base);
			permission.getClass();
			PermissionChecker.requestPermissions(base, permissions, callback);
		} else if (position == 1) {
			base.config.getClass();
			base.beforePermissionRequest();
			base.config.getClass();
			PermissionChecker permission = PermissionChecker.getInstance();
			j1_2 callback = new j1_2(9, base);
			permission.getClass();
			PermissionChecker.requestPermissions(base, permissions, callback);
		}
	}

	/**
	 * Like e(), this counts down the kind-13 latch.
	 */
	@Override
	public void onSuccess() {
		((CountDownLatch) target).countDown();
	}

	/**
	 * Each inset part is copied only when its flag X0, Y0 or Z0 is set. A change in insets.b() or
	 * insets.c() cancels both animators and calls I() then H(). The same insets object is returned
	 * in every case.
	 */
	@Override
	public androidx.core.view.y0_2 y(View view, androidx.core.view.y0_2 insets, G_2 initialPadding) {
		BottomAppBar bottomAppBar = (BottomAppBar) target;
		boolean changed = false;
		// e1 is refreshed but never counts as a change, so it alone cancels no animation.
		if (bottomAppBar.X0) {
			bottomAppBar.e1 = insets.a();
		}
		boolean paddingChanged = false;
		if (bottomAppBar.Y0) {
			changed = bottomAppBar.g1 != insets.b();
			bottomAppBar.g1 = insets.b();
		}
		boolean animateDockCradle = changed;
		if (bottomAppBar.Z0) {
			paddingChanged = bottomAppBar.f1 != insets.c();
			bottomAppBar.f1 = insets.c();
		}
		boolean paddingChanged2 = paddingChanged;
		if (animateDockCradle || paddingChanged2) {
			Animator animator = bottomAppBar.O0;
			if (animator != null) {
				animator.cancel();
			}
			Animator fabAnimator = bottomAppBar.W;
			if (fabAnimator != null) {
				fabAnimator.cancel();
			}
			bottomAppBar.I();
			bottomAppBar.H();
			return insets;
		}
		return insets;
	}
}
