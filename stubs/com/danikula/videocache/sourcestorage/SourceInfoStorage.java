// Stand-in for AndroidVideoCache's interfaces (com.danikula:videocache is not served; the tree
// carries its own copy of the cache server, which implements these).
package com.danikula.videocache.sourcestorage;

public interface SourceInfoStorage {
    Object get(String url);

    void put(String url, Object sourceInfo);

    void release();
}
