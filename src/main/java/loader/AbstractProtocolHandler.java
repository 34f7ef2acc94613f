/*
 * Keeps two untyped slots, state and holder, whose meaning depends on the constructor used, and
 * builds several unrelated behaviours on them: a chain of byte transforms, a request with up to
 * three attempts, broadcast receiver registration, a reusable two-int range, a required text value
 * and a Glide loader factory. transformChain passes each handler's output into the next handler's
 * state, so holder must be another handler or null there. fetchData needs holder to be a Context
 * and relies on subclasses for the URL, params, JSON conversion and parsing. The receiver methods
 * need state to be a delegate whose k field registers receivers, and holder to be the receiver or
 * null.
 */
package loader;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.appcompat.app.F_2;
import androidx.compose.ui.platform.AccessibilityIterators$TextSegmentIterator;

import com.amap.api.col._3sl.U0_2;
import com.amap.api.col._3sl.Y2_2;
import com.amap.api.col._3sl.j2_2;
import com.amap.api.col._3sl.o2_2;
import com.amap.api.col._3sl.z4_2;
import com.amap.api.maps.AMapException;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.xiaomi.push.m2_2;

import errors.DataException;
import errors.StateException;

import java.io.File;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Hashtable;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONObject;

import push.PushSource;
import receiver.ActionReceiver;
import runtime.Intrinsics;

public abstract class AbstractProtocolHandler implements ModelLoaderFactory, AccessibilityIterators$TextSegmentIterator {
    public Object state;  // Parameters, input bytes, ByteBuffer, int range, data class or delegate
    public Object holder; // Context, next handler in the chain, receiver, text or encoder

    /**
     * Request variant used by fetchData: holder becomes the Context passed to the request, and
     * state the params, which only need to be non-null for fetchData to make any attempt.
     */
    public AbstractProtocolHandler(Context context, Serializable params) {
        this.holder = context;
        this.state = params;
    }

    public abstract Hashtable getParams();

    public abstract byte[] transform(byte[] input) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    public abstract int getProtocolType();

    public abstract JSONObject toJson(j2_2 response);

    public abstract String getRequestUrl();

    public abstract void prepare();

    public abstract String getKey() throws DataException, StateException;

    public abstract IntentFilter createIntentFilter();

    public abstract Object parseResponse(JSONObject json);

    /**
     * Recursive: transforms the bytes in state, then, if holder is another handler, stores that
     * output as its state and returns whatever its chain yields; with holder null, this handler's
     * own output is returned. The holder links must not form a cycle, since the recursion has no
     * other stop.
     */
    public byte[] transformChain() throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] output = this.transform((byte[])this.state);
        AbstractProtocolHandler chainHandler = (AbstractProtocolHandler)this.holder;
        if (chainHandler != null) {
            chainHandler.state = output;
            output = chainHandler.transformChain();
        }

        return output;
    }

    /**
     * State becomes a little-endian buffer of the given capacity, and holder a freshly reset z4_2
     * encoder bound to it; the byte order is set before the encoder receives the buffer, and a
     * negative capacity makes allocate throw.
     */
    public AbstractProtocolHandler(int capacity) {
        ByteBuffer buffer = ByteBuffer.allocate(capacity);
        this.state = buffer;
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        z4_2 encoder = new z4_2();
        encoder.c = 1;
        encoder.d = null;
        encoder.e = 0;
        encoder.f = false;
        encoder.g = false;
        encoder.i = new int[16];
        encoder.j = 0;
        encoder.k = 0;
        encoder.l = z4_2.n.newEncoder();
        encoder.i(buffer);
        this.holder = encoder;
    }

    /**
     * Chain link: state starts null and is filled by the previous handler's transformChain before
     * this handler transforms it.
     */
    public AbstractProtocolHandler(AbstractProtocolHandler inputByteSource) {
        this.state = null;
        this.holder = inputByteSource;
    }

    public AbstractProtocolHandler(int rangeStart, int rangeEnd) {
    }

    /**
     * Holder keeps the push source itself, while state wraps that same source in an m2_2.
     */
    public AbstractProtocolHandler(PushSource iterator) {
        this.holder = iterator;
        this.state = new m2_2(iterator);
    }

    /**
     * Range variant: state is one two-slot array that setRange overwrites and returns on each
     * call.
     */
    public AbstractProtocolHandler() {
        this.state = new int[2];
    }

    public AbstractProtocolHandler(F_2 delegate) {
        this.state = delegate;
    }

    public void setResult(byte[] result) {
    }

    /**
     * Makes up to three attempts. A success sets attempts to 3, so the next loop pass returns the
     * parsed result. Each failure is logged and counted. After the third failure, the a field of
     * the last response received, if there is one, becomes the exception message; otherwise null
     * is returned. With state null, no request is made.
     */
    public Object fetchData() throws AMapException {
        if (this.state != null) {
            int attempts = 0;
            j2_2 response = null;
            Object result = null;

            // Up to three attempts; the last failure rethrows the server error if there is one
            while(true) {
                try {
                    if (attempts >= 3) {
                        return result;
                    }

                    // The try also covers toJson and parseResponse, so a conversion or parse error
                    // counts as a failed attempt just like a network error.
                    response = o2_2.b((Context)this.holder, U0_2.j(), this.getRequestUrl(), this.getParams(), (String)null, (String)null, (String)null);
                    result = this.parseResponse(this.toJson(response));
                    attempts = 3;
                } catch (Throwable e) {
                    Y2_2.g("AbstractProtocalHandler", "getDataMayThrow AMapException", e);
                    e.printStackTrace();
                    ++attempts;
                    if (attempts < 3) {
                        continue;
                    }

                    if (response != null && response.a != null) {
                        throw new AMapException(response.a);
                    }

                    return null;
                }
            }
        } else {
            return null;
        }
    }

    /**
     * Drops any earlier registration first, so calling this twice never leaves two registrations;
     * an empty filter leaves nothing registered. After that call holder is always null, so a new
     * receiver is created every time.
     */
    public void registerReceiver() {
        this.unregisterReceiver();
        IntentFilter intentFilter = this.createIntentFilter();
        if (intentFilter.countActions() == 0) {
            return;
        }
        if (this.holder == null) {
            this.holder = new ActionReceiver(2, this);
        }

        ((F_2)this.state).k.registerReceiver((ActionReceiver)this.holder, intentFilter);
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, which is
     * swallowed; holder is cleared either way so registerReceiver starts afresh.
     */
    public void unregisterReceiver() {
        ActionReceiver actionReceiver = (ActionReceiver)this.holder;
        if (actionReceiver != null) {
            try {
                ((F_2)this.state).k.unregisterReceiver(actionReceiver);
            } catch (IllegalArgumentException e) {
                // Receiver was not registered
            }

            this.holder = null;
        }
    }

    /**
     * Returns null if either bound is negative or both are equal; otherwise it returns the shared
     * state array, so (3, 7) gives [3, 7]. A start greater than the end is accepted, and each call
     * overwrites the array returned by the previous one.
     */
    public int[] setRange(int start, int end) {
        if (start >= 0 && end >= 0 && start != end) {
            int[] range = (int[])this.state;
            int startIndex = 0;
            range[startIndex] = start;
            byte endIndex = 1;
            range[endIndex] = end;
            return range;
        } else {
            return null;
        }
    }

    /**
     * Fails through Intrinsics instead of returning null when no text has been stored in holder.
     */
    public String getText() {
        String text = (String)this.holder;
        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text");
            throw null;
        } else {
            return text;
        }
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        Class dataClass = (Class)this.state;
        ModelLoader fileLoader = factory.build(File.class, dataClass);
        ModelLoader uriLoader = factory.build(Uri.class, dataClass);
        return new MediaStoreFileLoader((Context)this.holder, fileLoader, uriLoader, dataClass);
    }
}
