// Stand-in for AndroidVideoCache's interfaces (com.danikula:videocache is not served; the tree
// carries its own copy of the cache server, which implements these).
package com.danikula.videocache;

public interface Source {
    void open(long offset) throws ProxyCacheException;

    long length() throws ProxyCacheException;

    int read(byte[] buffer) throws ProxyCacheException;

    void close() throws ProxyCacheException;
}
