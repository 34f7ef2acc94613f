/*
 * Multi-role adapter whose kind field picks a role, and whose primary and secondary fields hold
 * the collaborators for that role. Every method casts those two fields to the types its own role
 * needs, so calling a method on an instance built for another role throws ClassCastException. The
 * roles are speech-event analytics (kind 0), permission-result forwarding (2), intersecting the
 * b() sets of quirks (3), cached hex digests of keys with pooled digesters (6), and string joining
 * (7). Roles without a dedicated constructor are built through the three-argument constructor.
 */
package app.speech2;

import app.chat.payload.Logger2;
import app.chat.payload.VoiceResult;
import app.sync.UploadTask;
import app.ui.anim.PermissionHost;
import camera.SurfaceRequestCancelledException;
import camera.SurfaceResult;
import digest.DigestContainerFactory;
import font.FontCallback;
import pools.ObjectPools;
import util.BoundedCache;
import util.MergeDispatcher;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import androidx.camera.core.impl.quirk.ProfileResolutionQuirk;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.core.provider.f;
import androidx.core.util.Consumer;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.asr.ASRListener;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.j_2;
import com.luck.picture.lib.permissions.PermissionResultCallback;
import com.xiaomi.push.service.G_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class EventDispatcher implements EventManager, ASRListener, Saver, PermissionResultCallback, FutureCallback {

	/**
	 * Lazily created by getInstance in the kind 0 role, holding the application context.
	 */
	public static EventDispatcher instance;

	// selects which role this instance plays; primary and secondary depend on it
	public int kind;
	/**
	 * Its type depends on the role: for example a Context, StringBuilder, BoundedCache, Consumer
	 * or Function2.
	 */
	public Object primary;
	public Object secondary;

	/**
	 * Used for roles with no dedicated constructor, such as surface callbacks (Consumer and
	 * Surface), Saver (Function2 and Function1) or font result posting (FontCallback and Handler).
	 */
	public EventDispatcher(int kind, Object primary, Object secondary) {
		this.kind = kind;
		this.primary = primary;
		this.secondary = secondary;
	}

	/**
	 * Synchronized so that concurrent first calls create one instance, and it keeps the
	 * application context rather than the caller's context.
	 */
	public static synchronized EventDispatcher getInstance(Context context) {
		if (instance == null)
			instance = new EventDispatcher(context.getApplicationContext());

		return instance;
	}

	@Override
	public void onFailure(Throwable throwable) {
		// The flag is true only for a cancellation; the message and flag go to Y7.b_2.k, and the
		// consumer is then notified with code 1 whatever the cause.
		boolean flag = throwable instanceof SurfaceRequestCancelledException;
		StringBuilder builder = new StringBuilder();
		builder.append("Camera surface session should only fail with request cancellation. Instead failed due to:\n");
		builder.append(throwable);
		Y7.b_2.k(builder.toString(), flag);
		((Consumer) primary).accept(new SurfaceResult(1, (Surface) secondary));
	}

	/**
	 * Writes "name:value" and puts the separator in secondary only before entries after the first;
	 * null or empty names are skipped. With "," the calls ("a",1) then ("b",2) give "a:1,b:2".
	 */
	public void appendEntry(String name, Object value) {
		if (!TextUtils.isEmpty(name)) {
			StringBuilder builder = (StringBuilder) primary;
			if (builder.length() > 0)
				builder.append((String) secondary);
			builder.append(name).append(":").append(value);
		}
	}

	@Override
	public void b(EventListener listener) {}

	@Override
	public void c(EventListener listener) {}

	/**
	 * Reacts only to "asr.start" and "wp.start"; any other name does nothing.
	 */
	@Override
	public void send(String name, String params, byte[] data, int offset, int length) {
		Context context = (Context) primary;
		try {
			if ("asr.start".equals(name)) {
				JSONObject jsonObject = new JSONObject(params);
				int appId = jsonObject.optInt("appid", 0);
				VoiceResult voiceResult = new VoiceResult();
				// The record is kept in secondary but not saved here.
				secondary = voiceResult;
				voiceResult.appId = appId;
				voiceResult.pkg = context.getPackageName();
				((VoiceResult) secondary).time = System.currentTimeMillis();
				int endpointTimeout = jsonObject.optInt("vad.endpoint-timeout", -1);
				((VoiceResult) secondary).type = endpointTimeout == 0 ? "asr_longspeech" : "asr_normal";
			}
			if ("wp.start".equals(name)) {
				JSONObject jsonObject1 = new JSONObject(params);
				VoiceResult voiceResult = new VoiceResult();
				voiceResult.pid = 0;
				voiceResult.errorCode = 0;
				// getInt throws when "appid" is missing, which ends up in the catch below without
				// saving or uploading.
				voiceResult.appId = jsonObject1.getInt("appid");
				voiceResult.time = System.currentTimeMillis();
				voiceResult.pkg = context.getPackageName();
				voiceResult.type = "wakeup";
				Logger2.save(context, voiceResult);
				// Upload runs on its own thread, so send returns without waiting for it.
				new Thread(new UploadTask(context, 1)).start();
			}
		}catch (Exception ex) {
			if(Log.isLoggable("Analysis", Log.DEBUG))
				Log.w("Analysis", "", ex);
			ex.printStackTrace();
		}
	}

	/**
	 * Borrows a digester from the pool in secondary, lets the key write its bytes into it, and
	 * hex-encodes the hash; the finally block returns the digester even when hashing throws.
	 */
	public String computeDigest(Key key) {
		j_2 messageDigest = (j_2) ((G_2) secondary).acquire();
		try {
			key.updateDiskCacheKey(messageDigest.a);
			byte[] bytes = messageDigest.a.digest();
			char[] buffer = MergeDispatcher.buffer;

			// The string is built while the lock is still held, so another thread cannot overwrite
			// the shared buffer during the copy.
			synchronized (buffer) {
				for (int i = 0; i < bytes.length; ++i) {
					byte b = bytes[i];
					// Each byte becomes two characters, high nibble first: 0x3F gives hexChars[3]
					// then hexChars[15].
					buffer[i * 2] = MergeDispatcher.hexChars[((255 & b) >>> 4)];
					buffer[1 + i * 2] = MergeDispatcher.hexChars[b & 15];
				}
				String str = new String(buffer);
				return str;
			}
		} finally {
			((G_2) secondary).release(messageDigest);
		}
	}

	/**
	 * The lock guards only the cache, so two threads missing on the same key may both compute the
	 * digest; the value is stored again even on a hit.
	 */
	public String getCachedKey(Key key) {
		String digest;
		synchronized (((BoundedCache) primary)) {
			digest = (String) ((BoundedCache) primary).get(key);
		}
        String computedDigest;
		if (digest == null)
			computedDigest = computeDigest(key);
		else
			computedDigest = digest;

		synchronized (((BoundedCache) primary)) {
			((BoundedCache) primary).put(key, computedDigest);
			return computedDigest;
		}
	}


	@Override
	public void h(String taskStatus, String responseJsonRes) {

	}

	/**
	 * Status 0 posts the success runnable with result.a; any other status posts a failure runnable
	 * carrying that code, so the callback runs on the handler's thread.
	 */
	public void postResult(f result) {
		int statusCode = result.b;
		Handler handler = (Handler) secondary;
		FontCallback listener = (FontCallback) primary;
		if (statusCode == 0)
			handler.post(new androidx.camera.core.impl.utils.futures.d_2(19, listener, result.a));
		else
			handler.post(new androidx.core.provider.a(listener, statusCode, 0));
	}

	public Object save(SaverScope scope, Object original) {
		return ((Function2) primary).invoke(scope, original);
	}

	@Override
	public Object restore(Object value) {
		return ((Function1) secondary).invoke(value);
	}

	/**
	 * Only kind 7 returns the joined text; other kinds fall back to Object.toString.
	 */
	@Override
	public String toString() {
		switch (this.kind) {
			default:
				return super.toString();
			case 7:
				return ((StringBuilder) this.primary).toString();
		}
	}

	/**
	 * Hands the host the permission names kept in primary.
	 */
	@Override
	public void onDenied() {
		((PermissionHost) this.secondary).onPermissionsDenied((String[]) this.primary);
	}

	@Override
	public void onGranted() {
		((PermissionHost) this.secondary).onPermissionsGranted();
	}


	@Override
	public void onSuccess(Object data) {
		((Consumer) primary).accept(new SurfaceResult(0, (Surface) secondary));
	}

	/**
	 * Kind 0 starts with secondary null until an "asr.start" event fills it.
	 */
	public EventDispatcher(Context context) {
		this.kind = 0;
		primary = context;
	}

	public EventDispatcher(PermissionHost host, String[] strings) {
		this.kind = 2;
		secondary = host;
		primary = strings;
	}

	/**
	 * Copies the quirks into primary and keeps in secondary the elements common to every quirk's
	 * b(); for example {A,B} and {B,C} give {B}. An empty list gives an immutable empty set.
	 */
	public EventDispatcher(ArrayList list) {
		this.kind = 3;
		ArrayList<ProfileResolutionQuirk> arrayList = new ArrayList();
		primary = arrayList;
		arrayList.addAll(list);
		if (list.isEmpty()) {
			secondary = Collections.emptySet();
			return;
		}
		Object o = new HashSet<>(((ProfileResolutionQuirk) list.get(0)).b());
		for (int i = 1; i < list.size(); i++) {
			((HashSet) o).retainAll(((ProfileResolutionQuirk) list.get(i)).b());
		}
		secondary = o;
	}

	/**
	 * Kind 6 creates the cache and the digester pool that getCachedKey and computeDigest rely on,
	 * and kind 7 joins with ","; any other kind leaves both fields null.
	 */
	public EventDispatcher(int kind) {
		this.kind = kind;
		switch (this.kind) {
			case 6:
				primary = new BoundedCache(1000L);
				secondary = ObjectPools.create(10, new DigestContainerFactory());
				break;
			case 7:
				primary = new StringBuilder();
				secondary = ",";
		}
	}


	/**
	 * Kind 7 with a caller-chosen separator.
	 */
	public EventDispatcher(String str) {
		super();
		this.kind = 7;
		primary = new StringBuilder();
		secondary = str;
	}
}
