/*
 * Packs one deferred callback call into a Runnable. The constructors store a target, an int arg
 * and a payload, and the two differ only in the order of their parameters. When run executes, kind
 * picks the target and payload types, casts both, and invokes the matching handler with arg. Kind
 * 0 reaches the diagnostics callback of a ProfileInstallOperation. Kinds 1 to 5 go to camera
 * capture, camera device, DRM, listener-set and chat list handlers, and every other kind goes to
 * the voice recorder dialog listener.
 */
package app.util;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.j_2;
import androidx.camera.camera2.internal.compat.u_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.hyphenate.easeui.databinding.EaseChatVoiceRecorderBinding;
import com.hyphenate.easeui.feature.chat.controllers.EaseChatMessageListScrollAndDataController;
import com.hyphenate.easeui.feature.chat.widgets.EaseChatVoiceRecorderDialog;
import com.hyphenate.easeui.feature.chat.widgets.EaseChatVoiceRecorderDialog$initListener$2;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A kind that does not match the stored target and payload types fails with ClassCastException
 * only when run executes, not when the runnable is constructed.
 */
public final class DispatchRunnable implements Runnable {

	public final int arg;
	public final Object payload;
	public final int kind;
	public final Object target;

	public DispatchRunnable(Object target, int arg, Object payload, int kind) {
		this.kind = kind;
		this.target = target;
		this.arg = arg;
		this.payload = payload;
	}

	public DispatchRunnable(Object target, Object payload, int arg, int kind) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
		this.arg = arg;
	}

	@Override
	public final void run() {
		// kind selects which callback target is invoked with (arg, payload)
		switch (kind) {
			case 0:
				((ProfileInstallOperation) target).diagnosticsCallback.g(arg, payload);
				break;
			case 1:
				((j_2) target).a.onCaptureSequenceAborted((CameraCaptureSession) payload, arg);
				break;
			case 2:
				((u_2) target).a.onError((CameraDevice) payload, arg);
				break;
			case 3:
				DrmSessionEventListener.EventDispatcher.d(
					((DrmSessionEventListener.EventDispatcher) target), (DrmSessionEventListener) payload, arg);
				break;
			case 4:
				ListenerSet.a((CopyOnWriteArraySet) target, arg, (ListenerSet.Event) payload);
				break;
			case 5:
				EaseChatMessageListScrollAndDataController.a(
					((LinearLayoutManager) target), (EaseChatMessageListScrollAndDataController) payload, arg);
				break;
			// Every kind above 5, and any negative kind, lands here.
			default:
				EaseChatVoiceRecorderDialog$initListener$2.b(
					((EaseChatVoiceRecorderBinding) target), (EaseChatVoiceRecorderDialog) payload, arg);
				break;
		}
	}
}
