// Stand-in for the IM SDK 4.x (com.hyphenate): the result callback of an operation that returns a value.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
