// Stand-in for RxFFmpeg (not served; it carries its own FFmpeg .so): the same calls, running the
// FFmpeg executable that the JAVE binaries (ws.schild:jave-nativebin-*) ship, as a process.
package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import ws.schild.jave.process.ffmpeg.DefaultFFMPEGLocator;

public class RxFFmpegInvoke {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+)\\.(\\d+)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+)\\.(\\d+)");
    private static volatile RxFFmpegInvoke instance;
    private volatile Process running;

    public static RxFFmpegInvoke getInstance() {
        if (instance == null) {
            synchronized (RxFFmpegInvoke.class) {
                if (instance == null) {
                    instance = new RxFFmpegInvoke();
                }
            }
        }
        return instance;
    }

    /**
     * Runs the command ("ffmpeg" then its arguments) on an IO thread and delivers progress, then
     * finish (exit code 0) or an error with FFmpeg's last output line, on the main looper.
     */
    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        Handler main = new Handler(Looper.getMainLooper());
        return Flowable.<RxFFmpegProgress>create(emitter -> {
            List<String> args = new ArrayList<>();
            args.add(new DefaultFFMPEGLocator().getExecutablePath());
            for (int i = 0; i < command.length; i++) {
                // A leading "ffmpeg" is dropped because the JAVE executable's path already fills
                // that slot. A command that does not start with it passes every non-empty entry as
                // an argument.
                if (i == 0 && "ffmpeg".equals(command[0])) {
                    continue;
                }
                if (!command[i].isEmpty()) {
                    args.add(command[i]);
                }
            }
            Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
            running = process;
            long totalMs = 0;
            String last = "";
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (!line.trim().isEmpty()) {
                        last = line.trim();
                    }
                    Matcher d = DURATION.matcher(line);
                    if (totalMs == 0 && d.find()) {
                        totalMs = millis(d);
                    }
                    Matcher t = TIME.matcher(line);
                    if (t.find()) {
                        long at = millis(t);
                        // The library reports progress from its own native FFmpeg, but this parses
                        // the process's log instead. Percent is the latest time= over the first
                        // Duration:, capped at 100 and 0 before any duration, so 30 s of a 60 s
                        // input gives 50.
                        int percent = totalMs > 0 ? (int) Math.min(100, at * 100 / totalMs) : 0;
                        emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_PROGRESS, percent, at * 1000));
                    }
                }
            }
            int code = process.waitFor();
            running = null;
            if (emitter.isCancelled()) {
                return;
            }
            if (code == 0) {
                emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_FINISH, 100, totalMs * 1000));
                emitter.onComplete();
            } else if (code == 255 || code == 143) {
                emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_CANCEL, 0, 0));
                emitter.onComplete();
            } else {
                emitter.onError(new RuntimeException(last));
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(main::post));
    }

    /** Stops the command that is running, if any; its subscriber gets onCancel. */
    public void exit() {
        Process process = running;
        if (process != null) {
            process.destroy();
        }
    }

    private static long millis(Matcher m) {
        long h = Long.parseLong(m.group(1)), min = Long.parseLong(m.group(2)), s = Long.parseLong(m.group(3));
        String frac = (m.group(4) + "00").substring(0, 3);
        return ((h * 60 + min) * 60 + s) * 1000 + Long.parseLong(frac);
    }
}
