// The DRouter plugin's service table, written by hand: the app declares no @Service, so
// the table is empty.
package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;

import java.util.Map;

public class ServiceLoader extends MetaLoader {
    @Override
    public void load(Map data) {
    }
}
