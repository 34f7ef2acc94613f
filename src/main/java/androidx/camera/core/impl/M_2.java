/*
 * Wraps one untyped slot `b` whose contents depend on how the object was built, with `a` recording
 * a mode number for the constructors that set one. The first constructor picks a case-insensitive
 * string map for mode 7 or a bounded pool deque otherwise; other constructors store codec
 * capabilities, a `FunctionHolder`, or any caller-supplied object. Each method casts `b` to the
 * type it expects, such as a map, deque, list, `CameraControlInternal`, chained `M_2` or file
 * opener. Callers must only call methods that match what `b` holds, or the cast fails with a
 * `ClassCastException`.
 */
package androidx.camera.core.impl;

import android.graphics.Rect;
import android.media.MediaCodecInfo;
import android.os.Bundle;

import androidx.camera.video.internal.encoder.EncoderInfo;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.bumptech.glide.load.engine.bitmap_recycle.Poolable;
import com.bumptech.glide.load.model.FileLoader$FileOpener;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.google.common.util.concurrent.ListenableFuture;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import function.FunctionHolder;

import kotlin.jvm.functions.Function0;

import org.java_websocket.handshake.HandshakeBuilder;

import session.ControlRequest;

import util.CharTable;

public abstract class M_2 implements CameraControlInternal, EncoderInfo, AnimatableValue, ModelLoaderFactory, HandshakeBuilder {
    /**
     * Mode number. `toString` gives mode 3 special handling, and constructors fix it at 1 or 8 or
     * take it from the caller.
     */
    public final int a;
    /**
     * Shared slot read by every non-abstract method. Its type is set by the constructor and not
     * checked until a method casts it.
     */
    public Object b;

    /**
     * Mode 7 gets a map ordered by `String.CASE_INSENSITIVE_ORDER`, so "Host" and "host" are one
     * key. Any other mode gets a 20-slot deque that `G` fills.
     */
    public M_2(int i) {
        this.a = i;
        switch (i) {
            case 7:
                this.b = new TreeMap(String.CASE_INSENSITIVE_ORDER);
                return;
            default:
                // Reads the table so that its class is initialised first.
                char[] chars = CharTable.CHARS;
                this.b = new ArrayDeque(20);
                return;
        }
    }

    /**
     * Leaves `b` null. With no chained object, `E` goes straight to `B`.
     */
    public M_2(int i, boolean enabled) {
        this.a = i;
    }

    public M_2(int i, Object obj) {
        this.a = i;
        this.b = obj;
    }

    public M_2(MediaCodecInfo mediaCodecInfo, String mime) throws androidx.camera.video.internal.encoder.A_2 {
        this.a = 1;
        try {
            MediaCodecInfo.CodecCapabilities capabilities = mediaCodecInfo.getCapabilitiesForType(mime);
            // A null result throws a `NullPointerException`, which is a `RuntimeException`, so the
            // catch below rewraps it like any other lookup failure.
            Objects.requireNonNull(capabilities);
            this.b = capabilities;
        } catch (RuntimeException e) {
            // Rethrows as the checked encoder exception, with the original failure kept as the
            // cause.
            throw new androidx.camera.video.internal.encoder.A_2(androidx.camera.camera2.internal.C_2.C("Unable to get CodecCapabilities for mime: ", mime), e);
        }
    }

    public M_2(Function0 function) {
        this.a = 8;
        this.b = new FunctionHolder(function);
    }

    public abstract String F();

    public void C(Bundle bundle) {
        bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", F());
    }

    public abstract void D(com.xiaomi.mipush.sdk.m_2 message);

    /**
     * Runs the chain innermost first. If `b` holds an `M_2` whose `b` is null, that object's `B`
     * transforms the bytes before this object's `B` does. The recursion stops at the first object
     * with a null `b`.
     */
    public byte[] E(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Object obj = this.b;
        if (obj != null) {
            data = ((M_2) obj).E(data);
        }
        return B(data);
    }

    public abstract byte[] B(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    public abstract State H(Object obj, Composer composer);

    /**
     * True for an empty list, or for a list of exactly one element whose `c()` is true. Two or
     * more elements always give false.
     */
    @Override
    public boolean A() {
        List list = (List) this.b;
        return list.isEmpty() || (list.size() == 1 && ((n1.a) list.get(0)).c());
    }

    /**
     * This and the other `CameraControlInternal` methods hand their arguments and results
     * unchanged to the control object held in `b`.
     */
    @Override // androidx.camera.core.impl.CameraControlInternal
    public void a(g0_2 g0) {
        ((CameraControlInternal) this.b).a(g0);
    }

    @Override // androidx.camera.core.impl.CameraControlInternal
    public ListenableFuture b(ControlRequest request) {
        return ((CameraControlInternal) this.b).b(request);
    }

    @Override
    public Iterator e() {
        // Keys come out in case-insensitive order, and the set is read-only, so calling `remove`
        // on the iterator throws.
        return Collections.unmodifiableSet(((TreeMap) this.b).keySet()).iterator();
    }

    @Override // androidx.camera.core.impl.CameraControlInternal
    public void g(Config config) {
        ((CameraControlInternal) this.b).g(config);
    }

    @Override // androidx.camera.core.impl.CameraControlInternal
    public ListenableFuture h(float f) {
        return ((CameraControlInternal) this.b).h(f);
    }

    @Override // androidx.camera.core.impl.CameraControlInternal
    public Rect i() {
        return ((CameraControlInternal) this.b).i();
    }

    @Override // androidx.camera.core.impl.CameraControlInternal
    public void j(int i) {
        ((CameraControlInternal) this.b).j(i);
    }

    @Override // androidx.camera.core.impl.CameraControlInternal
    public ListenableFuture k(int i, int i2, List list) {
        return ((CameraControlInternal) this.b).k(i, i2, list);
    }

    @Override // androidx.camera.core.impl.CameraControlInternal
    public ListenableFuture l(boolean enabled) {
        return ((CameraControlInternal) this.b).l(enabled);
    }

    @Override
    public boolean n(String str) {
        return ((TreeMap) this.b).containsKey(str);
    }

    @Override // androidx.camera.core.impl.CameraControlInternal
    public Config o() {
        return ((CameraControlInternal) this.b).o();
    }

    @Override // androidx.camera.core.impl.CameraControlInternal
    public void q() {
        ((CameraControlInternal) this.b).q();
    }

    public String toString() {
        switch (this.a) {
            case 3:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.b;
                // An empty list gives "", while two values give "values=[x, y]".
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public void G(Poolable poolable) {
        ArrayDeque arrayDeque = (ArrayDeque) this.b;
        // The pool is capped at 20 entries. An offer made while it is full is dropped without
        // error.
        if (arrayDeque.size() < 20) {
            arrayDeque.offer(poolable);
        }
    }

    public void I(String key, String value) {
        ((TreeMap) this.b).put(key, value);
    }

    @Override // com.bumptech.glide.load.model.ModelLoaderFactory
    public ModelLoader w(com.bumptech.glide.load.model.x_2 factory) {
        // The factory argument is not used. The loader is built from the `FileLoader$FileOpener`
        // stored in `b`, with 2 as its first argument.
        return new com.bumptech.glide.load.model.c_2(2, (FileLoader$FileOpener) this.b);
    }

    @Override
    public List y() {
        return (List) this.b;
    }

    @Override
    public String z(String str) {
        String value = (String) ((TreeMap) this.b).get(str);
        // A missing key returns "" instead of null. Lookups ignore case, so `z("HOST")` finds a
        // value stored under "host".
        return value == null ? "" : value;
    }
}
