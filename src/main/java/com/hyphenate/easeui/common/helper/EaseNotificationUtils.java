/*
 * Groups thin, stateless static wrappers over Android notification channel, job scheduling,
 * broadcast receiver and media player calls. Two channel ids recur: one is shared by
 * createVivoPushChannel, createVivoNotificationBuilder and getVivoPushChannel, and the other is
 * used by createHyphenateChannel. A channel lookup returns null until a channel with that id has
 * been registered with the NotificationManager. NotificationChannel, JobWorkItem and the flagged
 * registerReceiver overload need API 26 or later.
 */
package com.hyphenate.easeui.common.helper;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;

import com.jeremyliao.liveeventbus.ipc.receiver.LebIpcReceiver;

public abstract class EaseNotificationUtils {

    public static NotificationChannel createVivoPushChannel(String name) {
        // High importance lets notifications on this channel make sound and appear as heads-up
        // notifications.
        return new NotificationChannel("vivo_push_channel", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void disableVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static void setLockScreenVisibilityPublic(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static Notification.Builder createVivoNotificationBuilder(Context context) {
        return new Notification.Builder(context, "vivo_push_channel");
    }

    public static NotificationChannel getVivoPushChannel(NotificationManager manager) {
        return manager.getNotificationChannel("vivo_push_channel");
    }

    public static NotificationChannel createHyphenateChannel(String name) {
        // Default importance makes sound but does not pop the notification up on screen.
        return new NotificationChannel("hyphenate_chatuidemo_notification", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static JobWorkItem createJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static void doNothing() {
    }

    public static void registerExportedReceiver(Application application, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach this receiver.
        // registerLebIpcReceiver below does the same for the event-bus IPC receiver.
        application.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void registerLebIpcReceiver(Application application, LebIpcReceiver receiver, IntentFilter filter) {
        application.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void clearChannelSound(NotificationChannel channel) {
        // Passing null for both sound and attributes leaves the channel silent. Like other channel
        // settings, this only takes effect if applied before the channel is created with the
        // manager.
        channel.setSound(null, null);
    }

    public static void deleteDefaultChannel(NotificationManager manager) {
        // Removes the channel whose id is default; getDefaultChannel then returns null.
        manager.deleteNotificationChannel("default");
    }

    public static void enqueueJobWorkItem(JobScheduler scheduler, JobInfo jobInfo, JobWorkItem workItem) {
        // Unlike schedule, enqueue attaches the work item to the job, and the job's service later
        // dequeues it.
        scheduler.enqueue(jobInfo, workItem);
    }

    public static void registerNotExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED keeps broadcasts sent by other apps from reaching this receiver.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void seekPlayerTo(MediaPlayer player, long position) {
        // Position is in milliseconds. SEEK_CLOSEST seeks to the nearest frame rather than to a
        // sync frame, which can take longer.
        player.seekTo(position, MediaPlayer.SEEK_CLOSEST);
    }

    public static NotificationChannel getDefaultChannel(NotificationManager manager) {
        return manager.getNotificationChannel("default");
    }
}
