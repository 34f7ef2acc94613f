/*
 * Static helpers that each forward to one framework call, covering notification channels, autofill
 * importance and receiver registration. The lookup and create methods share the channel ids
 * "upush_silence" and "upush_default". The lookups therefore find a channel only after one built
 * by the matching create method has been registered with the manager, and return null until then.
 */
package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.view.View;

import android.content.BroadcastReceiver;

public abstract class NotificationHelper2 {


    public static NotificationChannel getSilenceChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("upush_silence");
    }

    public static NotificationChannel getDefaultChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("upush_default");
    }

    /**
     * Uses low importance under the id "appUpdate", which no lookup method here reads.
     */
    public static NotificationChannel createAppUpdateChannel() {
        return new NotificationChannel("appUpdate", "AppUpdate", NotificationManager.IMPORTANCE_LOW);
    }

    /**
     * The silence channel gets minimum importance and the default channel default importance. The
     * name argument only sets the user-visible label, not the id.
     */
    public static NotificationChannel createSilenceChannel(String name) {
        return new NotificationChannel("upush_silence", name, NotificationManager.IMPORTANCE_MIN);
    }

    public static NotificationChannel createDefaultChannel(String name) {
        return new NotificationChannel("upush_default", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void enableBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void markAutofillImportant(View view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    /**
     * RECEIVER_NOT_EXPORTED keeps broadcasts sent by other apps from reaching this receiver.
     */
    public static void registerReceiverWithFlags(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void placeholder() {

    }
}
