/*
 * Bundles four separate roles into one class: appcompat resource-manager hooks that tint and
 * compose drawables, an ASR event manager that routes speech commands to an engine and fans its
 * callbacks out to listeners, an open-id support probe backed by a content provider, and
 * bookkeeping of capture sessions in ordered sets. Which role an instance plays is fixed by the
 * constructor argument, which decides what each of the six untyped fields holds. Every method
 * casts those fields to the type its role expects, so calling a method on an instance built for
 * another role throws ClassCastException. Speech data flows from d() to the engine, back through
 * h(), into the events queue and out to listeners via the handler.
 */
package app.speech3;

import app.speech2.EventDispatcher;
import app.speech2.Chunk;
import app.chat.payload.Logger2;
import app.chat.payload.VoiceResult;
import app.stream.AudioSocketHelper;
import app.sync.UploadTask;
import app.util.HelperUtils;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.Q0_2;
import androidx.appcompat.widget.ResourceManagerInternal$ResourceManagerHooks;
import androidx.appcompat.widget.u_2;
import androidx.appcompat.widget.z0_2;
import androidx.camera.camera2.internal.O_2;
import androidx.camera.camera2.internal.SynchronizedCaptureSession;
import androidx.camera.core.imagecapture.k_2;
import androidx.camera.core.impl.H_2;
import androidx.camera.core.impl.utils.r_2;
import androidx.camera.video.internal.workaround.c_2;
import androidx.core.content.e_2;
import androidx.core.graphics.d_2;

import capture.PendingResource;

import com.amap.api.col._3sl.h0;
import com.amap.api.col._3sl.q2_2;
import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.asr.ASRListener;
import com.baidu.speech.core.BDSMessage;
import com.didi.drouter.router.f;
import com.flyjingfish.openimagelib.U_2;

import crkj.eopen.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

import openid.IdValue;

import org.json.JSONObject;

import params.ParamValues;

public final class SpeechManager implements EventManager, ASRListener, ResourceManagerInternal$ResourceManagerHooks {
    /**
     * In the tint role these six fields hold drawable id tables; in the speech role they hold the
     * Context, listener list, engine, Handler, event queue and an extra object; in the session
     * role, sets guarded by the listeners lock.
     */
    public Object context;
    public Object listeners;
    public Object engine;
    public Object handler;
    public Object events;
    public Object extra;
    /**
     * Volatile so that the double-checked locking in getInstance() publishes a fully built object.
     */
    public static volatile SpeechManager instance = null;

    public SpeechManager() {
    }

    /**
     * Case 2 fills the id tables read by e() (context, engine, handler) and by a() (listeners,
     * events, extra); case 6 gives five empty maps plus a string in context; any other value,
     * including the 0 used by getInstance(), builds the open-id role.
     */
    public SpeechManager(int i) {
        switch (i) {
            case 2:
                // drawable id lists used for tinting
                this.context = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};
                // Drawables that a() tints with the colorControlNormal state list.
                this.listeners = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
                // Drawables that e() tints with colorControlActivated.
                this.engine = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl};
                // Drawables that e() tints with colorBackground in MULTIPLY mode.
                this.handler = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult};
                // Drawables that a() maps to abc_tint_default.
                this.events = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
                // Checkable buttons that a() maps to abc_tint_btn_checkable.
                this.extra = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
                return;
            case 6:
                // In this role context holds a String, not a Context, so methods that cast context
                // to Context cannot be used here.
                this.listeners = new HashMap<>();
                this.engine = new HashMap<>();
                this.handler = new HashMap<>();
                this.events = new HashMap<>();
                this.extra = new HashMap<>();
                this.context = "https://api-push.meizu.com/garcia/api/client/log/upload";
                return;
            default:
                // open id values and the support cache
                this.context = new IdValue("udid");
                this.listeners = new IdValue("oaid");
                this.handler = new IdValue("vaid");
                this.engine = new IdValue("aaid");
                // Cache read and written by isOpenIdSupported(): its a field holds the provider
                // version name, its b field the last Boolean result.
                this.events = new U_2();
                return;
        }
    }

    /**
     * Starts from defaults (value null, code 0, expiry one day ahead), returns them untouched for
     * a closed cursor, and otherwise overwrites each default only when its column exists in the
     * first row.
     */
    public static c_2 readResult(Cursor cursor) {
        c_2 result = new c_2();
        result.d = null;
        result.b = 0;
        // 86400000 ms is 24 × 60 × 60 × 1000, so the default expiry is now plus one day.
        result.c = System.currentTimeMillis() + 86400000;
        if (cursor.isClosed()) {
            return result;
        }
        // The boolean result is not checked, so an empty cursor reaches the getters with no
        // current row.
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex("value");
        if (columnIndex >= 0) {
            result.d = cursor.getString(columnIndex);
        }
        int columnIndex2 = cursor.getColumnIndex("code");
        if (columnIndex2 >= 0) {
            result.b = cursor.getInt(columnIndex2);
        }
        int columnIndex3 = cursor.getColumnIndex("expired");
        if (columnIndex3 >= 0) {
            result.c = cursor.getLong(columnIndex3);
        }
        return result;
    }

    /**
     * The unsynchronized first check skips the lock once built; the second check inside the lock
     * stops two threads from both constructing.
     */
    public static final SpeechManager getInstance() {
        if (instance == null) {
            synchronized (SpeechManager.class) {
                if (instance == null) {
                    // Argument 0 falls to the default branch, so the shared instance holds the
                    // open-id fields and the support cache.
                    instance = new SpeechManager(0);
                }
            }
        }
        return instance;
    }

    /**
     * Linear scan; an empty array yields false.
     */
    public static boolean containsId(int i, int[] iArr) {
        for (int i2 : iArr) {
            if (i2 == i) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a four-state list whose state arrays and colors pair by index: the first state gets
     * colorButtonNormal, the next two get d_2.g of the highlight color and i, and the last gets i
     * itself.
     */
    public static ColorStateList createButtonTint(int i, Context context) {
        int[][] iArr = {Q0_2.b, Q0_2.d, Q0_2.c, Q0_2.f};
        int[] iArr2 = new int[4];
        int highlight = Q0_2.c(R.attr.colorControlHighlight, context);
        iArr2[0] = Q0_2.b(R.attr.colorButtonNormal, context);
        iArr2[1] = d_2.g(highlight, i);
        iArr2[2] = d_2.g(highlight, i);
        iArr2[3] = i;
        return new ColorStateList(iArr, iArr2);
    }

    /**
     * Builds a three-layer rating bar sized to the dimension resource: a full star as background,
     * a half star as secondary progress and a horizontally tiled full star as progress. A source
     * drawable is reused only when it is already a BitmapDrawable of exactly that size; otherwise
     * it is rasterized into a square ARGB_8888 bitmap of that size.
     */
    public static LayerDrawable createRatingBarDrawable(z0_2 manager, Context context, int i) {
        BitmapDrawable bitmapDrawable;
        BitmapDrawable bitmapDrawable2;
        BitmapDrawable halfDrawable;
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(i);
        Drawable star = manager.e(context, R.drawable.abc_star_black_48dp);
        Drawable halfStar = manager.e(context, R.drawable.abc_star_half_black_48dp);
        if ((star instanceof BitmapDrawable) && star.getIntrinsicWidth() == dimensionPixelSize && star.getIntrinsicHeight() == dimensionPixelSize) {
            BitmapDrawable bitmapDrawable3 = (BitmapDrawable) star;
            // A new BitmapDrawable over the same bitmap, so the tile mode set below applies only
            // to the progress layer and not to the background.
            bitmapDrawable = new BitmapDrawable(bitmapDrawable3.getBitmap());
            bitmapDrawable2 = bitmapDrawable3;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            star.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            star.draw(canvas);
            bitmapDrawable = new BitmapDrawable(bitmap);
            bitmapDrawable2 = new BitmapDrawable(bitmap);
        }
        // Repeating horizontally lets one star bitmap fill the progress width; for a bar five
        // stars wide it draws five copies.
        bitmapDrawable.setTileModeX(Shader.TileMode.REPEAT);
        if ((halfStar instanceof BitmapDrawable) && halfStar.getIntrinsicWidth() == dimensionPixelSize && halfStar.getIntrinsicHeight() == dimensionPixelSize) {
            halfDrawable = (BitmapDrawable) halfStar;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(bitmap);
            halfStar.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            halfStar.draw(canvas2);
            halfDrawable = new BitmapDrawable(bitmap);
        }
        // Layer indices 0, 1 and 2 receive the ids set below; i() later finds each layer by those
        // ids to tint it.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{bitmapDrawable2, halfDrawable, bitmapDrawable});
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * A null mode falls back to u_2.b; mutate() first so the filter does not reach other drawables
     * sharing the same constant state.
     */
    public static void setTintFilter(Drawable drawable, int i, PorterDuff.Mode mode) {
        if (mode == null) {
            mode = u_2.b;
        }
        drawable.mutate().setColorFilter(u_2.c(i, mode));
    }

    @Override // androidx.appcompat.widget.ResourceManagerInternal$ResourceManagerHooks
    public final ColorStateList a(int i, Context context) {
        if (i == R.drawable.abc_edit_text_material) {
            return e_2.c(R.color.abc_tint_edittext, context);
        }
        if (i == R.drawable.abc_switch_track_mtrl_alpha) {
            return e_2.c(R.color.abc_tint_switch_track, context);
        }
        if (i != R.drawable.abc_switch_thumb_material) {
            if (i != R.drawable.abc_btn_default_mtrl_shape) {
                if (i != R.drawable.abc_btn_borderless_material) {
                    if (i == R.drawable.abc_btn_colored_material) {
                        return createButtonTint(Q0_2.c(R.attr.colorAccent, context), context);
                    }
                    if (i != R.drawable.abc_spinner_mtrl_am_alpha && i != R.drawable.abc_spinner_textfield_background_material) {
                        if (containsId(i, (int[]) this.listeners)) {
                            return Q0_2.d(R.attr.colorControlNormal, context);
                        }
                        if (containsId(i, (int[]) this.events)) {
                            return e_2.c(R.color.abc_tint_default, context);
                        }
                        if (containsId(i, (int[]) this.extra)) {
                            return e_2.c(R.color.abc_tint_btn_checkable, context);
                        }
                        if (i == R.drawable.abc_seekbar_thumb_material) {
                            return e_2.c(R.color.abc_tint_seek_thumb, context);
                        }
                        return null;
                    }
                    return e_2.c(R.color.abc_tint_spinner, context);
                }
                return createButtonTint(0, context);
            }
            return createButtonTint(Q0_2.c(R.attr.colorButtonNormal, context), context);
        }
        // If the themed thumb color is missing or not stateful, a three-state list is built from
        // theme attributes; otherwise its color for state Q0_2.b and its default color are kept
        // and only the middle state uses colorControlActivated.
        ColorStateList thumbColors = Q0_2.d(R.attr.colorSwitchThumbNormal, context);
        return (thumbColors == null || !thumbColors.isStateful()) ? new ColorStateList(new int[][]{Q0_2.b, Q0_2.e, Q0_2.f}, new int[]{Q0_2.b(R.attr.colorSwitchThumbNormal, context), Q0_2.c(R.attr.colorControlActivated, context), Q0_2.c(R.attr.colorSwitchThumbNormal, context)}) : new ColorStateList(new int[][]{Q0_2.b, Q0_2.e, Q0_2.f}, new int[]{thumbColors.getColorForState(Q0_2.b, 0), Q0_2.c(R.attr.colorControlActivated, context), thumbColors.getDefaultColor()});
    }

    @Override // com.baidu.speech.EventManager
    public final void b(EventListener eventListener) {
        ((ArrayList) this.listeners).remove(eventListener);
    }

    @Override // com.baidu.speech.EventManager
    public final void c(EventListener eventListener) {
        // Null and an already present listener are both ignored, so each listener appears at most
        // once and gets each event once.
        if (eventListener != null) {
            ArrayList list = (ArrayList) this.listeners;
            if (!list.contains(eventListener)) {
                list.add(eventListener);
            }
        }
    }

    @Override // com.baidu.speech.EventManager
    public final void d(String cmd, String params, byte[] data, int offset, int length) {
        r_2.N("EventManagerAsr", HelperUtils.concat4("send cmd : ", cmd, " send params : ", params));
        EventDispatcher.getInstance((Context) this.context).onEvent(cmd, params, data, offset, length);
        // An empty command stops here, after the dispatcher has already seen it.
        if (TextUtils.isEmpty(cmd)) {
            return;
        }
        // For asr.start with extra set, one task per listener is posted to the handler before the
        // engine runs.
        if (cmd.equals("asr.start") && (Exception) this.extra != null) {
            for (EventListener eventListener : (ArrayList<EventListener>) this.listeners) {
                ((Handler) this.handler).post(new androidx.camera.core.impl.utils.futures.d_2(1, this, eventListener, false));
            }
        }
        // With no engine only the dispatcher forward above happens.
        com.baidu.speech.core.a asrEngine = (com.baidu.speech.core.a) this.engine;
        if (asrEngine != null) {
            // Points the engine's callback at this object, so the asr.finish and asr.exit replies
            // below arrive in h().
            asrEngine.d = this;
            boolean decoderSet = false;
            r_2.N("ASREngine", HelperUtils.concat4(" postEvent params: cmd:", cmd, " params:", params));
            if (cmd.equals("")) {
                return;
            }
            Context engineContext = asrEngine.a_4;
            if (cmd.equals("asr.start")) {
                // k marks a running session; a second asr.start replies asr.finish with code 8001
                // and returns. If that reply throws, the start goes on as usual.
                if (asrEngine.k) {
                    try {
                        asrEngine.d.h("asr.finish", asrEngine.b(8001));
                        return;
                    } catch (Exception ignored) {
                    }
                }
                try {
                    JSONObject jSONObject = new JSONObject(params);
                    // The decoder is read from basic.decoder with decoder as fallback; for params
                    // {"decoder":2} decoderSet becomes true and the network check below is
                    // skipped.
                    if (jSONObject.optInt("basic.decoder", jSONObject.optInt("decoder")) != 0) {
                        decoderSet = true;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // without a local decoder a network connection is required
                if (!decoderSet && androidx.camera.extensions.internal.e_2.n(engineContext) == 0) {
                    // Plays the sound_error cue, reports code 2100 as both finish and exit, and
                    // clears k; only if this throws does the start go on.
                    try {
                        asrEngine.g(engineContext, new JSONObject(params).optInt("sound_error", -1), false);
                        asrEngine.d.h("asr.finish", asrEngine.b(2100));
                        asrEngine.d.h("asr.exit", asrEngine.b(2100));
                        asrEngine.k = false;
                        return;
                    } catch (Exception ignored) {
                    }
                }
                // checkCallingOrSelfPermission returns 0 (PERMISSION_GRANTED) when granted; any
                // other value ends the start with code 2101.
                if (engineContext.checkCallingOrSelfPermission("android.permission.INTERNET") != 0) {
                    try {
                        asrEngine.g(engineContext, new JSONObject(params).optInt("sound_error", -1), false);
                        asrEngine.d.h("asr.finish", asrEngine.b(2101));
                        asrEngine.d.h("asr.exit", asrEngine.b(2101));
                        asrEngine.k = false;
                        return;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                // A missing microphone permission ends the start with code 9001 in the same way.
                if (engineContext.checkCallingOrSelfPermission("android.permission.RECORD_AUDIO") != 0) {
                    try {
                        asrEngine.g(engineContext, new JSONObject(params).optInt("sound_error", -1), false);
                        asrEngine.d.h("asr.finish", asrEngine.b(9001));
                        asrEngine.d.h("asr.exit", asrEngine.b(9001));
                        asrEngine.k = false;
                        return;
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
                asrEngine.e(params);
            }
            if (cmd.equals("asr.stop")) {
                asrEngine.h(params);
            }
            if (cmd.equals("asr.start") || cmd.equals("asr.stop") || cmd.equals("asr.cancel")) {
                asrEngine.h(params);
            }
            // Both commands keep their params as the engine's JSON config; text that does not
            // parse becomes an empty object.
            if (cmd.equals("asr.start") || cmd.equals("asr.kws.load")) {
                try {
                    asrEngine.e = new JSONObject(params);
                } catch (Exception ignored) {
                    asrEngine.e = new JSONObject();
                }
                if (cmd.equals("asr.start")) {
                    // audio.sound-sync defaults to true and sound_start to -1 when absent.
                    boolean optBoolean = asrEngine.e.optBoolean("audio.sound-sync", true);
                    asrEngine.g(engineContext, asrEngine.e.optInt("sound_start", -1), optBoolean);
                    try {
                        // A socket port is filled in only when the caller did not give one; the
                        // audio source defaults to 1 and infile to an empty string.
                        if (!asrEngine.e.has("audio.socketport")) {
                            String optString = asrEngine.e.optString("infile");
                            int socketPort = AudioSocketHelper.getSocketPort(asrEngine.e.has("audio.source") ? asrEngine.e.optInt("audio.source") : 1, optString);
                            asrEngine.e.put("audio.socketport", socketPort);
                        }
                    } catch (Exception e5) {
                        e5.printStackTrace();
                    }
                } else {
                    asrEngine.e(params);
                }
                // A non-null result from c() ends the command here, before any BDSMessage is
                // built; a throw from c() or a() leaves it null, so the message is still sent.
                h0 h0Var = null;
                try {
                    h0Var = asrEngine.c(asrEngine.e);
                    if (cmd.equals("asr.start")) {
                        asrEngine.a();
                    }
                } catch (Exception ignored) {
                }
                if (h0Var != null) {
                    return;
                }
            }
            // The long-press flag changes only when the key is present; empty or unparseable
            // params leave it as it was.
            if (cmd.equals("asr.config")) {
                JSONObject jSONObject3 = new JSONObject();
                if (params != null && !params.equals("")) {
                    try {
                        jSONObject3 = new JSONObject(params);
                    } catch (Exception e6) {
                        e6.printStackTrace();
                    }
                }
                if (jSONObject3.has("vad_enable_long_press.bool")) {
                    asrEngine.g = jSONObject3.optBoolean("vad_enable_long_press.bool", true);
                }
            }
            // Every message carries platform, SDK version, app and current network status, read
            // fresh from the context each time.
            BDSMessage bDSMessage = new BDSMessage();
            bDSMessage.a = cmd;
            HashMap hashMap = new HashMap();
            bDSMessage.b = hashMap;
            hashMap.put("asr_param_key_platform.string", ParamValues.ofType("java.lang.String", asrEngine.h));
            bDSMessage.b.put("asr_param_key_sdk_version.string", ParamValues.ofType("java.lang.String", asrEngine.i));
            bDSMessage.b.put("asr_param_key_app.string", ParamValues.ofType("java.lang.String", asrEngine.j));
            bDSMessage.b.put("asr_param_key_network_status.int", ParamValues.ofInt(androidx.camera.extensions.internal.e_2.n(engineContext)));
            // Realtime data is attached to one start, stop or cancel message and then cleared, so
            // it is sent only once.
            if (cmd.equals("asr.start") || cmd.equals("asr.stop") || cmd.equals("asr.cancel")) {
                String realtimeData = asrEngine.f;
                if (realtimeData != null) {
                    bDSMessage.b.put("asr_param_key_realtime_data.string", ParamValues.ofType("java.lang.String", realtimeData));
                    asrEngine.f = null;
                }
            }
            if (cmd.equals("asr.config")) {
                bDSMessage.b.put("vad_enable_long_press.bool", ParamValues.ofBoolean(asrEngine.g));
            }
            r_2.N("ASREngine", HelperUtils.newBuilderStrings(" cmd:", cmd, " msg:").append(bDSMessage.toString()).toString());
            try {
                // A nonzero return or a throw leaves k unchanged; k becomes true only after a
                // start is accepted and false only after a cancel, so asr.stop does not clear it.
                if (asrEngine.c.c(bDSMessage) != 0) {
                    return;
                }
            } catch (Throwable th) {
                th.printStackTrace();
                return;
            }
            if (cmd.equals("asr.start")) {
                asrEngine.k = true;
            }
            if (cmd.equals("asr.cancel")) {
                asrEngine.k = false;
            }
        }
    }

    @Override // androidx.appcompat.widget.ResourceManagerInternal$ResourceManagerHooks
    public final boolean e(Context context, int i, Drawable drawable) {
        PorterDuff.Mode mode = u_2.b;
        int attr = 0;
        int alpha = -1;
        boolean tint = false;
        if (containsId(i, (int[]) this.context)) {
            attr = R.attr.colorControlNormal;
            tint = true;
        } else if (containsId(i, (int[]) this.engine)) {
            attr = R.attr.colorControlActivated;
            tint = true;
        } else if (containsId(i, (int[]) this.handler)) {
            attr = android.R.attr.colorBackground;
            tint = true;
            mode = PorterDuff.Mode.MULTIPLY;
        } else if (i == R.drawable.abc_list_divider_mtrl_alpha) {
            attr = android.R.attr.colorForeground;
            tint = true;
            alpha = Math.round(40.8f);
        } else if (i == R.drawable.abc_dialog_material_background) {
            attr = android.R.attr.colorBackground;
            tint = true;
        }
        if (tint) {
            Drawable mutate = drawable.mutate();
            mutate.setColorFilter(u_2.c(Q0_2.c(attr, context), mode));
            if (alpha != -1) {
                mutate.setAlpha(alpha);
            }
            return true;
        }
        return false;
    }

    @Override // androidx.appcompat.widget.ResourceManagerInternal$ResourceManagerHooks
    public final PorterDuff.Mode f(int i) {
        if (i == R.drawable.abc_switch_thumb_material) {
            return PorterDuff.Mode.MULTIPLY;
        }
        return null;
    }

    @Override // androidx.appcompat.widget.ResourceManagerInternal$ResourceManagerHooks
    public final LayerDrawable g(z0_2 manager, Context context, int i) {
        if (i == R.drawable.abc_cab_background_top_material) {
            return new LayerDrawable(new Drawable[]{manager.e(context, R.drawable.abc_cab_background_internal_bg), manager.e(context, R.drawable.abc_cab_background_top_mtrl_alpha)});
        }
        if (i == R.drawable.abc_ratingbar_material) {
            return createRatingBarDrawable(manager, context, R.dimen.abc_star_big);
        }
        if (i == R.drawable.abc_ratingbar_indicator_material) {
            return createRatingBarDrawable(manager, context, R.dimen.abc_star_medium);
        }
        if (i == R.drawable.abc_ratingbar_small_material) {
            return createRatingBarDrawable(manager, context, R.dimen.abc_star_small);
        }
        return null;
    }

    @Override // com.baidu.speech.asr.ASRListener
    public final void h(String name, String params) {
        EventDispatcher eventDispatcher = EventDispatcher.getInstance((Context) this.context);
        Context appContext = (Context) eventDispatcher.primary;
        try {
            if ("asr.ready".equals(name)) {
                JSONObject jSONObject = new JSONObject(params);
                // getInt throws when pid is missing; the catch below then skips the remaining
                // updates, but the event is still queued and delivered.
                int i = jSONObject.getInt("pid");
                ((VoiceResult) eventDispatcher.secondary).pid = i;
                // The nested decoder-server key wins over decoder, which defaults to 0.
                int optInt = jSONObject.optInt("decoder-server.decoder", jSONObject.optInt("decoder", 0));
                ((VoiceResult) eventDispatcher.secondary).decoder = optInt;
            }
            if ("asr.finish".equals(name)) {
                ((VoiceResult) eventDispatcher.secondary).errorCode = new JSONObject(params).optInt("sub_error", 0);
            }
            if ("asr.exit".equals(name)) {
                Logger2.record(appContext, (VoiceResult) eventDispatcher.secondary);
                new Thread(new UploadTask(appContext, 1)).start();
            }
        } catch (Exception e2) {
            // Level 3 is Log.DEBUG, so the stack trace goes to logcat only when that tag allows
            // debug output.
            if (Log.isLoggable("Analysis", 3)) {
                Log.d("Analysis", "", e2);
            }
            e2.printStackTrace();
        }
        // done is false, so addEvent() appends without clearing what is already queued.
        Chunk chunk = new Chunk();
        chunk.key = name;
        chunk.value = params;
        chunk.data = null;
        chunk.offset = 0;
        chunk.length = 0;
        chunk.done = false;
        addEvent(chunk);
        // hand the oldest queued event to every listener on the handler
        synchronized ((ArrayList) this.listeners) {
            synchronized ((ArrayList) this.events) {
                // Only the head of the queue is posted on each callback, so an event queued behind
                // earlier ones waits for a later callback. The listeners lock is taken before the
                // events lock; other code taking both must use the same order to avoid deadlock.
                if (((ArrayList) this.events).size() > 0) {
                    Chunk next = (Chunk) ((ArrayList) this.events).remove(0);
                    if (next != null) {
                        for (EventListener eventListener : (ArrayList<EventListener>) this.listeners) {
                            ((Handler) this.handler).post(new androidx.camera.core.impl.utils.futures.d_2(2, eventListener, next));
                        }
                    }
                }
            }
        }
    }

    @Override // androidx.appcompat.widget.ResourceManagerInternal$ResourceManagerHooks
    public final boolean i(Context context, int i, Drawable drawable) {
        if (i == R.drawable.abc_seekbar_track_material) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            setTintFilter(layerDrawable.findDrawableByLayerId(android.R.id.background), Q0_2.c(R.attr.colorControlNormal, context), u_2.b);
            setTintFilter(layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress), Q0_2.c(R.attr.colorControlNormal, context), u_2.b);
            setTintFilter(layerDrawable.findDrawableByLayerId(android.R.id.progress), Q0_2.c(R.attr.colorControlActivated, context), u_2.b);
            return true;
        }
        if (i == R.drawable.abc_ratingbar_material || i == R.drawable.abc_ratingbar_indicator_material || i == R.drawable.abc_ratingbar_small_material) {
            LayerDrawable layerDrawable2 = (LayerDrawable) drawable;
            setTintFilter(layerDrawable2.findDrawableByLayerId(android.R.id.background), Q0_2.b(R.attr.colorControlNormal, context), u_2.b);
            setTintFilter(layerDrawable2.findDrawableByLayerId(android.R.id.secondaryProgress), Q0_2.c(R.attr.colorControlActivated, context), u_2.b);
            setTintFilter(layerDrawable2.findDrawableByLayerId(android.R.id.progress), Q0_2.c(R.attr.colorControlActivated, context), u_2.b);
            return true;
        }
        return false;
    }

    /**
     * Returns whether the open-id provider reports support, using the cache unless z forces a
     * refresh. A refresh still returns the cached value when the provider's version name has not
     * changed.
     */
    public final boolean isOpenIdSupported(Context context, boolean z) {
        U_2 cache = (U_2) this.events;
        boolean cached = cache.c();
        String packageName = null;
        boolean supported = false;
        if (cached && !z) {
            Boolean bool = (Boolean) cache.b;
            return bool != null ? bool.booleanValue() : supported;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return false;
        }
        ProviderInfo resolveContentProvider = packageManager.resolveContentProvider("com.meizu.flyme.openidsdk", 0);
        // only a system provider is trusted
        if (resolveContentProvider != null && (resolveContentProvider.applicationInfo.flags & 1) != 0) {
            packageName = resolveContentProvider.packageName;
        }
        // No provider, or one that is not a system app, returns false without touching the cache.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        String versionName;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            } else {
                versionName = null;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            e2.getMessage();
            versionName = null;
        }
        // For example, a cached version "2.1" and an installed "2.1" return the cached result even
        // when z is true; an empty version name always queries again.
        if (cache.c() && !TextUtils.isEmpty(versionName) && TextUtils.equals((String) cache.a, versionName)) {
            Boolean bool2 = (Boolean) cache.b;
            return bool2 != null ? bool2.booleanValue() : supported;
        }
        // The version is stored before the query, so the next call with the same version reuses
        // whatever result this call caches.
        cache.a = versionName;
        Cursor cursor = null;
        try {
            // "supported" goes in as the selection argument; a null cursor leaves supported false.
            cursor = context.getContentResolver().query(Uri.parse("content://com.meizu.flyme.openidsdk/"), null, null, new String[]{"supported"}, null);
            if (cursor != null) {
                c_2 result = readResult(cursor);
                // supported becomes true when code is not 1000 or value is "0": code 1000 with
                // value "1" gives false, while a row without a code column keeps the default 0 and
                // gives true.
                if (1000 != result.b || "0".equals((String) result.d)) {
                    supported = true;
                }
            }
        } catch (Exception e3) {
            e3.getMessage();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Cached even when false, including after a failed query.
        cache.b = supported;
        return supported;
    }

    /**
     * Synchronized with the null check so one instance registers at most one receiver; only
     * senders holding the given permission can reach it.
     */
    public final synchronized void registerReceiver(Context context) {
        if (((q2_2) this.extra) != null) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.meizu.flyme.openid.ACTION_OPEN_ID_CHANGE");
        q2_2 receiver = new q2_2(2);
        this.extra = receiver;
        context.registerReceiver(receiver, intentFilter, "com.meizu.flyme.openid.permission.OPEN_ID_CHANGE", null);
    }

    /**
     * Closes the target held by the pipeline's node, then, once the future in that target's e
     * field completes, runs an O_2 task holding the pipeline's pending resource on the executor
     * from i_2.u().
     */
    public final void release() {
        f.m();
        k_2 pipeline = (k_2) this.engine;
        f.m();
        androidx.camera.core.imagecapture.a node = pipeline.e;
        PendingResource resource = pipeline.c;
        H_2 target = node.b;
        target.a();
        H_2 closedTarget = node.b;
        androidx.camera.core.impl.utils.futures.e_2.e(closedTarget.e).a(new O_2(8, resource), com.xiaomi.mipush.sdk.i_2.u());
    }

    /**
     * Each getter copies its set under the listeners lock, so callers get a snapshot in insertion
     * order that later adds do not change.
     */
    public final ArrayList getUdidList() {
        synchronized (this.listeners) {
            return new ArrayList<>((LinkedHashSet) this.engine);
        }
    }

    public final ArrayList getOaidList() {
        synchronized (this.listeners) {
            return new ArrayList<>((LinkedHashSet) this.handler);
        }
    }

    public final ArrayList getVaidList() {
        synchronized (this.listeners) {
            return new ArrayList<>((LinkedHashSet) this.events);
        }
    }

    /**
     * Joins only the engine and events sets, engine entries first; the handler set is not
     * included.
     */
    public final ArrayList getAllSessions() {
        synchronized (this.listeners) {
            ArrayList arrayList = new ArrayList<>();
            arrayList.addAll(getUdidList());
            arrayList.addAll(getVaidList());
            return arrayList;
        }
    }

    /**
     * The LinkedHashSet ignores a session already present and keeps insertion order.
     */
    public final void addSession(SynchronizedCaptureSession synchronizedCaptureSession) {
        synchronized (this.listeners) {
            ((LinkedHashSet) this.events).add(synchronizedCaptureSession);
        }
    }

    /**
     * A chunk marked done clears the queue first, so it becomes the only entry and the next one
     * handed out.
     */
    public final void addEvent(Chunk chunk) {
        synchronized ((ArrayList) this.events) {
            if (chunk.done) {
                ((ArrayList) this.events).clear();
            }
            ((ArrayList) this.events).add(chunk);
        }
    }
}
