// Stand-in for AndroidVideoCache's interfaces (com.danikula:videocache is not served; the tree
// carries its own copy of the cache server, which implements these).
package com.danikula.videocache;

public class ProxyCacheException extends Exception {
    public ProxyCacheException(String message) {
        super(message);
    }

    public ProxyCacheException(String message, Throwable cause) {
        super(message, cause);
    }

    public ProxyCacheException(Throwable cause) {
        super("Error working with proxy cache", cause);
    }
}
