// Stand-in for RecordLib (com.zlw.main:recorderlib, ZlwAudioRecorder, is not served, and it
// records from the microphone, which this host lacks): the recorder's entry point.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.content.Intent;

import com.zlw.main.recorderlib.recorder.RecordService;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;

/**
 * One per process. After init it drives RecordService with Intents; before init (no context)
 * stop does nothing, as in the library.
 */
public class RecordManager {
    private static volatile RecordManager instance;

    private Application context;
    private RecordSoundSizeListener recordSoundSizeListener;

    private RecordManager() {
    }

    public static RecordManager getInstance() {
        if (instance == null) {
            synchronized (RecordManager.class) {
                if (instance == null) {
                    instance = new RecordManager();
                }
            }
        }
        return instance;
    }

    public void init(Application application, boolean showLog) {
        this.context = application;
    }

    /** Asks the recording service to stop the current recording. */
    public void stop() {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RecordService.class);
        intent.putExtra(RecordService.ACTION_NAME, RecordService.ACTION_STOP_RECORD);
        context.startService(intent);
    }

    /** The listener told the sound level while recording (null removes it). */
    public void setRecordSoundSizeListener(RecordSoundSizeListener listener) {
        this.recordSoundSizeListener = listener;
    }
}
