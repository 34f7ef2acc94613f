/*
 * Looks up a system identifier provider class by reflection once, when this class is first loaded.
 * The class, an instance of it and its getOAID method are kept in static fields for callers.
 */
package oaid;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public abstract class IdentifierManager {

    public static final Class providerClass;
    public static final Object providerInstance;

    public static final Method oaidMethod;

    // Resolves the system ID provider by reflection; whatever was found before a failure is kept.
    static {
        Class clazz = null;
        Object instance = null;
        Method oaid = null;
        try {
            // If getUDID is missing, the class and instance are kept but oaidMethod stays null. If
            // only getVAID is missing, getOAID has already been found and is kept.
            clazz = Class.forName("com.android.id.impl.IdProviderImpl");
            instance = clazz.newInstance();
            clazz.getMethod("getUDID", Context.class);
            oaid = clazz.getMethod("getOAID", Context.class);
            clazz.getMethod("getVAID", Context.class);
            clazz.getMethod("getAAID", Context.class);
        } catch (Exception e) {
            Log.e("IdentifierManager", "reflect exception!", e);
        }
        providerInstance = instance;
        providerClass = clazz;
        oaidMethod = oaid;
    }
}
