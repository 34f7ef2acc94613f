// Stand-in for RecordLib (com.zlw.main:recorderlib, ZlwAudioRecorder, is not served, and it
// records from the microphone, which this host lacks).
package com.zlw.main.recorderlib.recorder.listener;

public interface RecordSoundSizeListener {
    void onSoundSize(int soundSize);
}
