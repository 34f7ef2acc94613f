// Stand-in for the Baidu speech recogniser (not served; its engine is native and needs a
// microphone): a recogniser without an engine, which answers each session with an error.
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.speech.asr.SpeechConstant;

import java.util.ArrayList;
import java.util.List;

public final class EventManagerFactory {
    private EventManagerFactory() {
    }

    public static EventManager create(Context context, String name) {
        return new NoEngineManager(name);
    }

    /**
     * Keeps its listeners and answers the commands the way the SDK does when the engine can't
     * start: asr.start gives ready, then error (no engine) and exit; stop and cancel give exit.
     */
    private static final class NoEngineManager implements EventManager {
        private final String name;
        private final List<EventListener> listeners = new ArrayList<>();
        private final Handler handler = new Handler(Looper.getMainLooper());
        private boolean running;

        NoEngineManager(String name) {
            this.name = name;
        }

        @Override
        public void registerListener(EventListener listener) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        @Override
        public void unregisterListener(EventListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void send(String cmd, String params, byte[] data, int offset, int length) {
            if (SpeechConstant.ASR_START.equals(cmd) || "wp.start".equals(cmd)) {
                running = true;
                String prefix = cmd.substring(0, cmd.indexOf('.'));
                post(prefix + ".ready", "{}");
                post(prefix + ".error", "{\"error\":2,\"sub_error\":2100,\"desc\":\"" + name + ": no speech engine on this device\"}");
                post(prefix + ".exit", "{}");
                running = false;
            } else if (SpeechConstant.ASR_STOP.equals(cmd) || SpeechConstant.ASR_CANCEL.equals(cmd) || "wp.stop".equals(cmd)) {
                if (running) {
                    running = false;
                }
                post(cmd.substring(0, cmd.indexOf('.')) + ".exit", "{}");
            }
        }

        private void post(String event, String params) {
            handler.post(() -> {
                for (EventListener l : new ArrayList<>(listeners)) {
                    l.onEvent(event, params, null, 0, 0);
                }
            });
        }
    }
}
