// Stand-in for the Baidu speech recogniser (not served; its engine is native and needs a
// microphone): a recogniser without an engine, which answers each session with an error.
package com.baidu.speech.asr;

/**
 * Holds only part of the speech SDK's SpeechConstant keys: session commands, recogniser callback
 * event names and parameter names, all plain strings, while the SDK's class defines many more
 * keys.
 */
public final class SpeechConstant {
    public static final String ASR_START = "asr.start";
    public static final String ASR_STOP = "asr.stop";
    public static final String ASR_CANCEL = "asr.cancel";
    public static final String WAKEUP_START = "wp.start";
    public static final String WAKEUP_STOP = "wp.stop";
    public static final String CALLBACK_EVENT_ASR_READY = "asr.ready";
    public static final String CALLBACK_EVENT_ASR_BEGIN = "asr.begin";
    public static final String CALLBACK_EVENT_ASR_END = "asr.end";
    public static final String CALLBACK_EVENT_ASR_PARTIAL = "asr.partial";
    public static final String CALLBACK_EVENT_ASR_FINISH = "asr.finish";
    public static final String CALLBACK_EVENT_ASR_EXIT = "asr.exit";
    public static final String CALLBACK_EVENT_ASR_ERROR = "asr.error";
    public static final String CALLBACK_EVENT_ASR_VOLUME = "asr.volume";
    public static final String CALLBACK_EVENT_ASR_AUDIO = "asr.audio";
    public static final String APP_ID = "appid";
    public static final String APP_KEY = "key";
    public static final String SECRET = "secret";
    public static final String PID = "pid";
    public static final String VAD = "vad";
    public static final String VAD_ENDPOINT_TIMEOUT = "vad.endpoint-timeout";
    public static final String ACCEPT_AUDIO_VOLUME = "accept-audio-volume";
    public static final String ACCEPT_AUDIO_DATA = "accept-audio-data";
    public static final String DISABLE_PUNCTUATION = "disable-punctuation";
    public static final String IN_FILE = "infile";
    public static final String OUT_FILE = "outfile";

    private SpeechConstant() {
    }
}
