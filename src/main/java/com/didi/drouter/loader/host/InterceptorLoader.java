// The DRouter plugin's interceptor table, written by hand: the app declares no @Interceptor, so
// the table is empty.
package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;

import java.util.Map;

public class InterceptorLoader extends MetaLoader {
    @Override
    public void load(Map data) {
    }
}
