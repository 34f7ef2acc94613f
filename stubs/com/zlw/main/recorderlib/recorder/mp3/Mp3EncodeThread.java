// Stand-in for RecordLib (com.zlw.main:recorderlib, ZlwAudioRecorder, is not served, and it
// records from the microphone, which this host lacks).
package com.zlw.main.recorderlib.recorder.mp3;

public class Mp3EncodeThread {
    public interface EncordFinishListener {
        void onFinish();
    }
}
