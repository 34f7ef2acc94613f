/*
 * Runnable whose fixed type picks one unrelated job in run(). The jobs are reloading a target
 * cookie from preferences, triggering emoji loading inside a trace section, copying the system
 * xdpi into display metrics by reflection, and passing true or false to the native crash handler's
 * unBlockSigquit. Two push-client tasks follow, and one job prunes a registry of scheduled
 * executors. Types 0 and 8 do nothing, and any other value, negative ones included, runs the
 * pruning.
 */
package app.speech;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Trace;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.camera.camera2.internal.C_2;
import androidx.core.os.j_2;
import androidx.emoji2.text.h_2;

import anet.channel.util.ALog;

import com.blankj.utilcode.util.Utils;
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;
import com.tencent.bugly.proguard.G_2;
import com.xiaomi.mipush.sdk.g_2;
import com.xiaomi.mipush.sdk.m_2;
import com.xiaomi.push.L1_2;
import com.xiaomi.push.U_2;
import com.xiaomi.push.b2_2;
import com.xiaomi.push.i0_2;
import com.xiaomi.push.l_2;
import com.xiaomi.push.n2_2;
import com.xiaomi.push.r1_2;
import com.xiaomi.push.service.t0_2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import cookie.CookieConfig;
import cookie.TargetCookie;
import scheduling.ExecutorRegistry;

public final class InitTask implements Runnable {
	/**
	 * Values 0 to 8 have their own branch; every other int reaches the default branch.
	 */
	public final int type;

	public InitTask(int type) {
		this.type = type;
	}

	private final void noOp() {
	}

	private final void idle() {
	}

	@Override
	public final void run() {
		switch (this.type) {
			case 0:
				return;
			case 1:
				try {
					SharedPreferences preferences = CookieConfig.preferences;
					// A null preferences object or a missing or empty name leaves
					// CookieConfig.targetCookie unchanged.
					String cookieName = preferences == null ? null : preferences.getString("networksdk_target_cookie_name", null);
					if (!TextUtils.isEmpty(cookieName)) {
						SharedPreferences current = CookieConfig.preferences;
						CookieConfig.targetCookie = new TargetCookie(current == null ? null : current.getString("networksdk_target_cookie_name", null));
						return;
					}
					return;
				} catch (Exception e_3) {
					ALog.e("anet.CookieManager", "", null, e_3, new Object[0]);
					return;
				}
			case 2:
				int traceState = j_2.a;
				try {
					// The finally block ends the section on every exit path, keeping begin and end
					// calls paired.
					Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
					if (h_2.k != null) {
						h_2.a().c();
						return;
					}
					return;
				} finally {
					Trace.endSection();
				}
			case 3:
				// Copies the system xdpi into every DisplayMetrics held by the system resources
				Resources system = Resources.getSystem();
				float xdpi = Resources.getSystem().getDisplayMetrics().xdpi;
				system.getDisplayMetrics().xdpi = xdpi;
				// The app's resources receive the same xdpi value read from the system resources.
				Utils.getApp().getResources().getDisplayMetrics().xdpi = xdpi;
				// Once c_2.v is filled, later runs reuse the stored fields instead of scanning the
				// class hierarchy again.
				ArrayList arrayList = c_2.v;
				if (arrayList != null) {
					Iterator it = arrayList.iterator();
					while (it.hasNext()) {
						try {
							// A field that fails to read is printed and skipped, and the loop
							// continues.
							DisplayMetrics displayMetrics = (DisplayMetrics) ((Field) it.next()).get(system);
							if (displayMetrics != null) {
								displayMetrics.xdpi = xdpi;
							}
						} catch (Exception e_4) {
							e_4.printStackTrace();
						}
					}
					return;
				}
				c_2.v = new ArrayList();
				Class<?> cls = system.getClass();
				Field[] declaredFields = cls.getDeclaredFields();
				// The walk also stops early at a class with no declared fields, so its
				// superclasses are not scanned.
				while (declaredFields != null && declaredFields.length > 0) {
					for (Field field2 : declaredFields) {
						// This matches fields declared as DisplayMetrics or a supertype such as
						// Object. A non-DisplayMetrics value then fails the cast inside the try
						// and is skipped.
						if (field2.getType().isAssignableFrom(DisplayMetrics.class)) {
							// Needed to read private fields of the Resources classes.
							field2.setAccessible(true);
							DisplayMetrics displayMetrics2 = null;
							try {
								displayMetrics2 = (DisplayMetrics) field2.get(system);
							} catch (Exception e_5) {
							}
							if (displayMetrics2 != null) {
								// Only fields that are non-null during this first scan are stored,
								// so a field that is null now is never updated on later runs.
								c_2.v.add(field2);
								displayMetrics2.xdpi = xdpi;
							}
						}
					}
					cls = cls.getSuperclass();
					if (cls == null) {
						return;
					}
					declaredFields = cls.getDeclaredFields();
				}
				return;
			case 4:
				NativeCrashHandler.getInstance().unBlockSigquit(true);
				return;
			case 5:
				NativeCrashHandler.getInstance().unBlockSigquit(false);
				return;
			case 6:
				Context context = g_2.a;
				if (i0_2.b == null) {
					synchronized (i0_2.class) {
						// The second check under the class lock stops two threads from both
						// creating and publishing an instance.
						if (i0_2.b == null) {
							i0_2 instance = new i0_2();
							instance.a = context;
							i0_2.b = instance;
						}
					}
				}
				i0_2 current = i0_2.b;
				com.xiaomi.push.g_2.a(current.a).c(new G_2(3, current), 0);
				return;
			case 7:
				if (!n2_2.q()) {
					Context appContext = g_2.a;
					String str = b2_2.a;
					if (l_2.a(g_2.a).a_5()) {
						L1_2 request = new L1_2();
						request.d = ((com.xiaomi.mipush.sdk.l_2) m_2.g(g_2.a).c).a;
						request.e = "client_info_update";
						request.c = t0_2.c();
						request.h = new HashMap();
						// The argument is null, so isEmpty returns true, imeiMd5 stays empty, and
						// no imei_md5 entry is added.
						boolean empty = TextUtils.isEmpty(null);
						String imeiMd5 = "";
						if (!empty) {
							imeiMd5 = "" + U_2.e(null);
						}
						if (!TextUtils.isEmpty(imeiMd5) && !TextUtils.isEmpty(null)) {
							imeiMd5 = C_2.M(imeiMd5, ",null");
						}
						if (!TextUtils.isEmpty(imeiMd5)) {
							request.h.put("imei_md5", imeiMd5);
						}
						l_2.a(g_2.a).b(request.h);
						int spaceId = b2_2.a();
						// A negative result adds no space_id entry; for example, 0 is stored as
						// "0" and -1 is omitted.
						if (spaceId >= 0) {
							request.h.put("space_id", Integer.toString(spaceId));
						}
						com.xiaomi.mipush.sdk.G_2.b(g_2.a).h(request, r1_2.Notification, false, null);
						return;
					}
					return;
				}
				return;
			case 8:
				return;
			default:
				// Drops shut-down executors and purges cancelled tasks from the rest
				ArrayList executors = new ArrayList(ExecutorRegistry.executors.keySet());
				for (int index = 0; index < executors.size(); index++) {
					ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) executors.get(index);
					if (scheduledThreadPoolExecutor.isShutdown()) {
						ExecutorRegistry.executors.remove(scheduledThreadPoolExecutor);
					} else {
						// purge removes cancelled tasks from the executor's queue.
						scheduledThreadPoolExecutor.purge();
					}
				}
				return;
		}
	}

	@Override
	public String toString() {
		switch (this.type) {
			// Type 8 gets a readable name that matches its no-op branch in run().
			case 8:
				return "EmptyRunnable";
			default:
				return super.toString();
		}
	}
}
