package app.core.util;

import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.camera.camera2.internal.C_2;

import com.xiaomi.push.n2_2;
import com.xiaomi.push.service.D_2;
import com.xiaomi.push.service.l0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pushlog.PushLogger;

public final class ConfigTask implements Callable {
    public final int kind;
    public final Object input;
    public final Object extra;
    public final Object owner;

    public ConfigTask(com.baidu.speech.core.a owner, JSONObject input, JSONObject extra) {
        kind = 0;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
    }

    @Override
    public final Object call() throws JSONException {
        return switch (kind) {
            case 1 -> {
                int result = 0;
                NotificationChannel notificationChannel = (NotificationChannel) owner;
                if (Build.VERSION.SDK_INT < 26 || input == null || TextUtils.isEmpty((String) extra) || notificationChannel == null) {
                    PushLogger.d("context|packageName|channel must not be null ");
                } else {
                    // Bit flags: 1/2 enabled, 4/8 floating, 16/32 lock screen, 64/128 sound, 256/512 vibration
                    int flags = notificationChannel.getImportance() != 0 ? 1 : 2;
                    if (D_2.B()) {
                        String id = notificationChannel.getId();
                        Context context = n2_2.a;
                        Bundle settings = null;
                        try {
                            settings = D_2.f(context, "getNotificationSettings", (String) extra, id, null);
                        } catch (Exception unused) {
                        }
                        if (settings != null && settings.containsKey("canShowFloat")) {
                            boolean canShowFloat = settings.getBoolean("canShowFloat");
                            int importance = notificationChannel.getImportance();
                            int current = flags;
                            flags = (!canShowFloat || importance < 4) ? current | 8 : current | 4;
                        }
                        if (settings != null && settings.containsKey("canShowOnKeyguard")) {
                            flags = settings.getBoolean("canShowOnKeyguard") ? flags | 16 : flags | 32;
                        }
                    } else {
                        int floatState = l0_2.a((String) extra, notificationChannel.getId(), 8);
                        if (floatState == 1) {
                            int importance = notificationChannel.getImportance();
                            int current = flags;
                            flags = importance >= 4 ? current | 4 : current | 8;
                        } else if (floatState == 0) {
                            flags |= 8;
                        }
                        int keyguardState = l0_2.a((String) extra, notificationChannel.getId(), 16);
                        if (keyguardState == 1) {
                            flags |= 16;
                        } else if (keyguardState == 0) {
                            flags |= 32;
                        }
                    }
                    result = flags | (notificationChannel.getSound() != null ? 64 : 128) | (notificationChannel.shouldVibrate() ? 256 : 512);
                }
                yield String.valueOf(result);
            }
            default -> {
                com.baidu.speech.core.a recognizer = (com.baidu.speech.core.a) owner;
                System.currentTimeMillis();
                JSONObject grammar = (JSONObject) input;
                JSONObject extraSlots = (JSONObject) extra;
                if (extraSlots != null) {
                    JSONObject slots = grammar.getJSONObject("slots");
                    Iterator<String> extraKeys = extraSlots.keys();
                    while (extraKeys.hasNext()) {
                        String key = extraKeys.next();
                        slots.put(key, extraSlots.getJSONArray(key));
                    }
                }
                HashMap map = new HashMap();
                JSONObject allSlots = grammar.getJSONObject("slots");
                Iterator<String> slotKeys = allSlots.keys();
                while (slotKeys.hasNext()) {
                    String slotName = slotKeys.next();
                    JSONArray values = allSlots.getJSONArray(slotName);
                    ArrayList arrayList = new ArrayList();
                    for (int index = 0; index < values.length(); index++) {
                        String string = values.getString(index);
                        if (!string.equals(".+")) {
                            // Strip control characters and punctuation from everything but the wildcard
                            string = string.replaceAll("[\u0000-/]|[:-@]|[\\[-`]|[{-\u00ad]", "");
                        }
                        arrayList.add(string);
                    }
                    recognizer.m.getClass();
                    StringBuilder sb = new StringBuilder();
                    Iterator it = arrayList.iterator();
                    boolean first = true;
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        if (first) {
                            first = false;
                        } else {
                            sb.append("|");
                        }
                        sb.append(str);
                    }
                    String alternatives = sb.toString();
                    map.put(C_2.N("<", slotName, ">"), "(" + alternatives + ")");
                }
                JSONObject rules = grammar.getJSONObject("rules");
                Iterator<String> ruleKeys = rules.keys();
                while (ruleKeys.hasNext()) {
                    JSONArray ruleList = rules.getJSONArray(ruleKeys.next());
                    for (int index = 0; index < ruleList.length(); index++) {
                        JSONObject rule = ruleList.getJSONObject(index);
                        String pattern = rule.getString("origin");
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            pattern = pattern.replaceAll((String) entry.getKey(), (String) entry.getValue());
                        }
                        rule.put("pattern", "^" + pattern + "$");
                    }
                }
                yield grammar;
            }
        };
    }

    public ConfigTask(Context input, String extra, NotificationChannel owner) {
        kind = 1;
        this.input = input;
        this.extra = extra;
        this.owner = owner;
    }
}
