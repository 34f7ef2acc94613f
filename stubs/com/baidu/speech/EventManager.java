// Stand-in for the Baidu speech recogniser (not served; its engine is native and needs a
// microphone): a recogniser without an engine, which answers each session with an error.
package com.baidu.speech;

public interface EventManager {
    void registerListener(EventListener listener);

    void unregisterListener(EventListener listener);

    void send(String name, String params, byte[] data, int offset, int length);
}
