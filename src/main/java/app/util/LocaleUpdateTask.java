/*
 * A Runnable whose mode selects one of three steps. Mode 0 runs mode 1 on a new single-thread
 * executor. Mode 1 passes the context to ExecutorUtil.dispatch with a fresh TaskExecutor. Any
 * other mode syncs stored locales on API 33 and later, guarded by a marker component that is
 * enabled afterwards so later runs skip it.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import androidx.appcompat.app.F_2;
import androidx.appcompat.app.l_2;
import androidx.appcompat.app.m_2;
import androidx.appcompat.app.p_2;
import androidx.core.os.g_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import base.BaseHolder;
import collection.DelegateRefIterator;

public final class LocaleUpdateTask implements Runnable {
    public final int mode;
    public final Context context;

    public LocaleUpdateTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Core size 0 and maximum 1 with an unbounded queue give at most one worker
                // thread, and a keep-alive of 0 lets that thread end once it is idle.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new LocaleUpdateTask(this.context, 1));
                return;
            case 1:
                TaskExecutor workerExecutor = new TaskExecutor(0);
                BaseHolder baseHolder = ExecutorUtil.DEFAULT_HOLDER;
                ExecutorUtil.dispatch(this.context, workerExecutor, baseHolder, false);
                return;
            default:
                Context context = this.context;
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // State 1 is COMPONENT_ENABLED_STATE_ENABLED; any other state, including the
                    // default, means the sync has not run yet.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        g_2 hostLocales;
                        if (Build.VERSION.SDK_INT >= 33) {
                            hostLocales = g_2.b;
                            // Only the first live delegate that still holds a context is asked for its locales.
                            DelegateRefIterator it = new DelegateRefIterator(p_2.g);
                            while (it.hasNext()) {
                                p_2 delegate = (p_2) ((WeakReference) it.next()).get();
                                if (delegate == null) {
                                    continue;
                                }
                                Context delegateContext = ((F_2) delegate).k;
                                if (delegateContext == null) {
                                    continue;
                                }
                                // A delegate context with no locale service leaves hostLocales at
                                // its default, and the loop still stops at this delegate.
                                Object systemService = delegateContext.getSystemService("locale");
                                if (systemService != null) {
                                    LocaleList localeList = m_2.a(systemService);
                                    hostLocales = new g_2(new androidx.core.os.i_2(localeList));
                                }
                                break;
                            }
                        } else {
                            g_2 localeSet = p_2.c;
                            if (localeSet == null) {
                                localeSet = g_2.b;
                            }
                            hostLocales = localeSet;
                        }
                        // Only when this check passes are the stored locale tags read from the
                        // context and applied through the locale service.
                        if (hostLocales.d()) {
                            String storedTags = androidx.core.app.i_2.e(context);
                            Object localeService = context.getSystemService("locale");
                            if (localeService != null) {
                                m_2.b(localeService, l_2.a(storedTags));
                            }
                        }
                        // Enables the marker component with flag 1 (DONT_KILL_APP), so the process
                        // keeps running and this block is skipped next time.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // This runs at every SDK level, including below 33, where the sync is skipped.
                p_2.f = true;
                return;
        }
    }
}
