/*
 * Concrete handler created only through the Context and params constructor.
 */
package loader;

import android.content.Context;

import java.io.Serializable;

public final class ProtocolHandler extends AbstractProtocolHandler {
    public ProtocolHandler(Context context, Serializable serializable) {
        super(context, serializable);
    }
}
