/*
 * Rebuilds many unrelated Parcelable types through one Parcelable.Creator, with the type field
 * choosing the target: values 0 to 28 each map to one class, and any other value maps to
 * AdvanceSetting. createFromParcel either hands the parcel to the target's own Parcel constructor
 * or fills the target's fields itself, reading values in a fixed order that must match how they
 * were written. newArray returns an empty typed array for the same mapping. Some network cases
 * catch read failures and return a partly filled object. The binder cases use the local
 * implementation when the binder is in-process and a proxy otherwise.
 */
package parcel;

import handler.BodyHandlerStub;
import remote.BodyHandlerProxy;
import checks.NullChecks;
import receiver.ResultReceiverProxy;
import receiver.ResultReceiverStub;
import stats.TransferStats;

import android.content.Intent;
import android.content.IntentSender;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.support.v4.os.IResultReceiver;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import anet.channel.request.BodyEntry;
import anet.channel.statist.RequestStatistic;
import anet.channel.util.ALog;

import anetwork.channel.aidl.DefaultFinishEvent;
import anetwork.channel.aidl.DefaultProgressEvent;
import anetwork.channel.aidl.NetworkResponse;
import anetwork.channel.aidl.ParcelableBodyHandler;
import anetwork.channel.aidl.ParcelableHeader;
import anetwork.channel.aidl.ParcelableRequest;
import anetwork.channel.entity.BodyHandlerEntry;

import com.amap.api.col._3sl.az;
import com.amap.api.col._3sl.er;
import com.amap.api.col._3sl.m1_2;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.meizu.cloud.pushsdk.handler.MessageV3;
import com.meizu.cloud.pushsdk.handler.MessageV4;
import com.meizu.cloud.pushsdk.notification.model.ActVideoSetting;
import com.meizu.cloud.pushsdk.notification.model.AdvanceSetting;
import com.meizu.m.c_2;
import com.meizu.m.f;
import com.meizu.m.g_2;
import com.meizu.m.h_2;
import com.tencent.bugly.crashreport.biz.UserInfoBean;
import com.tencent.bugly.crashreport.common.info.PlugInBean;
import com.tencent.bugly.crashreport.common.strategy.StrategyBean;
import com.tencent.bugly.crashreport.crash.CrashDetailBean;
import com.tencent.mmkv.ParcelableMMKV;

import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Fixed at construction; both switches use the same numbering, so arrays from newArray hold
     * the class that createFromParcel builds for that type.
     */
    public final int type;

    public ParcelCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel in) {
        // Filled only by case 23; stays null when the parcel carries a null binder.
        IResultReceiver iface = null;
        // Filled only by case 14, with the same null-binder rule.
        ParcelableBodyHandler bodyHandler = null;
        switch (this.type) {
            case 0:
                com.meizu.c0.a codeEntry = new com.meizu.c0.a();
                codeEntry.a = 0;
                // Reads an int into a and then a string into b; the writer must have written them
                // in that order.
                codeEntry.a = in.readInt();
                codeEntry.b = in.readString();
                return codeEntry;
            case 1:
                // Here and in the other cases that pass in to a constructor, the target class
                // controls its own read order.
                return new MessageV3(in);
            case 2:
                return new MessageV4(in);
            case 3:
                return new ParcelImpl(in);
            case 4:
                return new UserInfoBean(in);
            case 5:
                return new PlugInBean(in);
            case 6:
                // Built with defaults first so that a failed read still returns an event. Any
                // Throwable is swallowed, so fields read before the failure keep their values and
                // later ones keep what the constructor set.
                DefaultFinishEvent defaultFinishEvent = new DefaultFinishEvent(0, (String) null, (RequestStatistic) null);
                try {
                    defaultFinishEvent.b = in.readInt();
                    defaultFinishEvent.c = in.readString();
                    defaultFinishEvent.d = (TransferStats) in.readSerializable();
                } catch (Throwable ignored) {
                }
                return defaultFinishEvent;
            case 7:
                DefaultProgressEvent defaultProgressEvent = new DefaultProgressEvent();
                try {
                    defaultProgressEvent.a = in.readInt();
                    defaultProgressEvent.b = in.readInt();
                    defaultProgressEvent.c = in.readInt();
                    // A length of 0 or less means no payload and leaves e as constructed. For a
                    // length of 4, a 4-byte array is allocated and readByteArray fills it,
                    // throwing if the stored array length is not 4.
                    int size = in.readInt();
                    if (size > 0) {
                        byte[] data = new byte[size];
                        in.readByteArray(data);
                        defaultProgressEvent.e = data;
                    }
                } catch (Exception ignored) {
                }
                return defaultProgressEvent;
            case 8:
                NetworkResponse networkResponse = new NetworkResponse(0);
                try {
                    networkResponse.a = in.readInt();
                    networkResponse.b = in.readString();
                    int bodySize = in.readInt();
                    if (bodySize > 0) {
                        byte[] body = new byte[bodySize];
                        // c is assigned before filling, so if readByteArray fails, c still holds a
                        // zero-filled array of that size.
                        networkResponse.c = body;
                        in.readByteArray(body);
                    }
                    networkResponse.d = in.readHashMap(NetworkResponse.class.getClassLoader());
                    // A failed stats read is logged at info level and keeps everything read so
                    // far. A failure earlier in the sequence jumps to the outer catch, skips the
                    // remaining reads and is logged as a warning.
                    try {
                        networkResponse.e = (TransferStats) in.readSerializable();
                    } catch (Throwable ignored) {
                        ALog.i("anet.NetworkResponse", "[readFromParcel] source.readSerializable() error", null, new Object[0]);
                    }
                } catch (Exception e) {
                    ALog.w("anet.NetworkResponse", "[readFromParcel]", null, e, new Object[0]);
                }
                return networkResponse;
            case 9:
                ParcelableHeader parcelableHeader = new ParcelableHeader();
                try {
                    // A leading 1 means a map follows; with any other flag, b stays unset and the
                    // next int goes straight into a.
                    if (in.readInt() == 1) {
                        parcelableHeader.b = in.readHashMap(ParcelableHeader.class.getClassLoader());
                    }
                    parcelableHeader.a = in.readInt();
                } catch (Throwable e) {
                    ALog.e("anet.ParcelableHeader", "[readFromParcel]", null, e, new Object[0]);
                }
                return parcelableHeader;
            case 10:
                ParcelableRequest parcelableRequest = new ParcelableRequest();
                // g and h start null so they stay null when their presence flag is zero.
                parcelableRequest.g = null;
                parcelableRequest.h = null;
                try {
                    parcelableRequest.b = in.readInt();
                    parcelableRequest.c = in.readString();
                    parcelableRequest.d = in.readString();
                    // Stored as an int; only 1 reads as true.
                    parcelableRequest.e = in.readInt() == 1;
                    parcelableRequest.f = in.readString();
                    // Each optional map is preceded by an int flag, and a non-zero flag means the
                    // map follows.
                    if (in.readInt() != 0) {
                        parcelableRequest.g = in.readHashMap(ParcelableRequest.class.getClassLoader());
                    }
                    if (in.readInt() != 0) {
                        parcelableRequest.h = in.readHashMap(ParcelableRequest.class.getClassLoader());
                    }
                    // The body entry is read with this class's loader and is null if none was
                    // written.
                    parcelableRequest.a = (BodyEntry) in.readParcelable(ParcelableRequest.class.getClassLoader());
                    parcelableRequest.i = in.readInt();
                    parcelableRequest.j = in.readInt();
                    parcelableRequest.k = in.readString();
                    parcelableRequest.l = in.readString();
                    if (in.readInt() != 0) {
                        parcelableRequest.m = in.readHashMap(ParcelableRequest.class.getClassLoader());
                    }
                } catch (Throwable e) {
                    // Any failure is logged, and the request is returned with the fields read so
                    // far.
                    ALog.w("anet.ParcelableRequest", "[readFromParcel]", null, e, new Object[0]);
                }
                return parcelableRequest;
            case 11:
                return new StrategyBean(in);
            case 12:
                return new CrashDetailBean(in);
            case 13:
                ParcelableMMKV mmkv = null;
                String id = in.readString();
                // Both descriptors and the trailing string are read before any check, which keeps
                // the read position in step with the writer.
                Parcelable.Creator<ParcelFileDescriptor> creator = ParcelFileDescriptor.CREATOR;
                ParcelFileDescriptor firstDescriptor = creator.createFromParcel(in);
                ParcelFileDescriptor secondDescriptor = creator.createFromParcel(in);
                String key = in.readString();
                // If either descriptor is missing, the result is null rather than a half-built
                // object.
                if (!(firstDescriptor == null || secondDescriptor == null)) {
                    // detachFd moves ownership of the raw descriptors to the new object, so the
                    // ParcelFileDescriptor wrappers will not close them.
                    mmkv = new ParcelableMMKV(id, firstDescriptor.detachFd(), secondDescriptor.detachFd(), key);
                }
                return mmkv;
            case 14:
                BodyHandlerEntry bodyHandlerEntry = new BodyHandlerEntry();
                bodyHandlerEntry.a_4 = null;
                IBinder handlerBinder = in.readStrongBinder();
                int bodyHandlerStubId = BodyHandlerStub.id;
                // A null binder gives an entry whose handler is null.
                if (handlerBinder == null) {
                    bodyHandler = null;
                } else {
                    // queryLocalInterface yields the in-process implementation only when the
                    // binder belongs to this process. Otherwise the binder is wrapped in a proxy
                    // whose calls cross the process boundary.
                    IInterface handlerInterface = handlerBinder.queryLocalInterface("anetwork.channel.aidl.ParcelableBodyHandler");
                    if (handlerInterface == null || !(handlerInterface instanceof ParcelableBodyHandler)) {
                        BodyHandlerProxy bodyProxy = new BodyHandlerProxy();
                        bodyProxy.binder = handlerBinder;
                        bodyHandler = bodyProxy;
                    } else {
                        bodyHandler = (ParcelableBodyHandler) handlerInterface;
                    }
                }
                bodyHandlerEntry.a_4 = bodyHandler;
                return bodyHandlerEntry;
            case 15:
                com.meizu.m.a countsEntry = new com.meizu.m.a();
                // Three ints, read into a, b and c in that order.
                countsEntry.a = in.readInt();
                countsEntry.b = in.readInt();
                countsEntry.c = in.readInt();
                return countsEntry;
            case 16:
                com.meizu.m.b_2 groupEntry = new com.meizu.m.b_2();
                // A string, then two nested parcelables, each resolved with its own class's
                // loader; readParcelable gives null where null was written.
                groupEntry.a_4 = in.readString();
                groupEntry.b = (com.meizu.m.a) in.readParcelable(com.meizu.m.a.class.getClassLoader());
                groupEntry.c = (com.meizu.m.f) in.readParcelable(com.meizu.m.f.class.getClassLoader());
                return groupEntry;
            case 17:
                c_2 messageEntry = new c_2();
                messageEntry.a = (MessageV3) in.readParcelable(MessageV3.class.getClassLoader());
                messageEntry.b = in.readString();
                messageEntry.c = in.readInt();
                messageEntry.d = in.readInt();
                return messageEntry;
            case 18:
                f textEntry = new f(0);
                textEntry.c = false;
                textEntry.a = in.readString();
                textEntry.b = in.readString();
                // c is preset to false, then taken from a byte where any non-zero value means
                // true.
                textEntry.c = in.readByte() != 0;
                textEntry.d = in.readString();
                textEntry.e = in.readString();
                return textEntry;
            case 19:
                g_2 listEntry = new g_2();
                listEntry.a = in.readInt();
                // Same byte-to-boolean rule as case 18; the string list is null if a null list was
                // written.
                listEntry.b = in.readByte() != 0;
                listEntry.c = in.createStringArrayList();
                listEntry.d = (com.meizu.m.b_2) in.readParcelable(com.meizu.m.b_2.class.getClassLoader());
                listEntry.e = in.readString();
                return listEntry;
            case 20:
                h_2 resultEntry = new h_2();
                // A nested parcelable comes first, then a string and an int.
                resultEntry.a = (com.meizu.m.b_2) in.readParcelable(com.meizu.m.b_2.class.getClassLoader());
                resultEntry.b = in.readString();
                resultEntry.c = in.readInt();
                return resultEntry;
            case 21:
                return new ActivityResult(in);
            case 22:
                // Rejects a null parcel, then requires a non-null IntentSender. Java evaluates
                // constructor arguments left to right, so the Intent, which may be null, is read
                // before the two ints, matching the write order.
                NullChecks.checkParameterNotNull(in, "inParcel");
                IntentSender intentSender = (IntentSender) in.readParcelable(IntentSender.class.getClassLoader());
                NullChecks.checkNotNull(intentSender);
                return new IntentSenderRequest(intentSender, (Intent) in.readParcelable(Intent.class.getClassLoader()), in.readInt(), in.readInt());
            case 23:
                ResultReceiver resultReceiver = new ResultReceiver();
                IBinder receiverBinder = in.readStrongBinder();
                int receiverStubId = ResultReceiverStub.id;
                // With a null binder, nothing is attached to the receiver; otherwise the local
                // implementation or a proxy is used, as in case 14.
                if (receiverBinder != null) {
                    IInterface receiverInterface = receiverBinder.queryLocalInterface(IResultReceiver.i);
                    if (receiverInterface == null || !(receiverInterface instanceof IResultReceiver)) {
                        ResultReceiverProxy receiverProxy = new ResultReceiverProxy();
                        receiverProxy.binder = receiverBinder;
                        iface = receiverProxy;
                    } else {
                        iface = (IResultReceiver) receiverInterface;
                    }
                }
                resultReceiver.a = iface;
                return resultReceiver;
            case 24:
                return new az(in);
            case 25:
                // Defaults are set first, then each field is replaced by the reads below, in the
                // same order as it is listed here.
                er options = new er();
                options.b = 3.0f;
                options.c = 20.0f;
                options.d = Float.MIN_VALUE;
                options.e = Float.MAX_VALUE;
                options.f = 200.0f;
                options.g = true;
                options.h = -3355444;
                options.i = 3.0d;
                options.j = new ArrayList();
                options.b = in.readFloat();
                options.c = in.readFloat();
                options.d = in.readFloat();
                options.e = in.readFloat();
                options.f = in.readFloat();
                // One boolean travels as a one-element array, and readBooleanArray throws if the
                // stored length is not 1.
                boolean[] flags = new boolean[1];
                in.readBooleanArray(flags);
                options.g = flags[0];
                options.h = in.readInt();
                options.i = in.readDouble();
                options.j = in.readArrayList(m1_2.class.getClassLoader());
                return options;
            case 26:
                // The count comes first, then all keys, then all values, paired by index. For
                // example, count 2 with keys {5, 9} and values {true, false} gives put(5, true)
                // then put(9, false). A repeated key keeps its last value, and a count of 0 yields
                // an empty array.
                int booleanCount = in.readInt();
                ParcelableSparseBooleanArray parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(booleanCount);
                int[] booleanKeys = new int[booleanCount];
                boolean[] booleanValues = new boolean[booleanCount];
                in.readIntArray(booleanKeys);
                in.readBooleanArray(booleanValues);
                for (int i = 0; i < booleanCount; i++) {
                    parcelableSparseBooleanArray.put(booleanKeys[i], booleanValues[i]);
                }
                return parcelableSparseBooleanArray;
            case 27:
                // Same count, keys, values layout as case 26, with int values; for a count of 0
                // nothing is put.
                int intCount = in.readInt();
                ParcelableSparseIntArray parcelableSparseIntArray = new ParcelableSparseIntArray(intCount);
                int[] intKeys = new int[intCount];
                int[] intValues = new int[intCount];
                in.readIntArray(intKeys);
                in.readIntArray(intValues);
                for (int i = 0; i < intCount; i++) {
                    parcelableSparseIntArray.put(intKeys[i], intValues[i]);
                }
                return parcelableSparseIntArray;
            case 28:
                return new ActVideoSetting(in);
            // Any type outside 0 to 28 lands here, so an unexpected type builds an AdvanceSetting
            // instead of failing.
            default:
                return new AdvanceSetting(in);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of length i with every slot null, using the same type mapping as
        // createFromParcel; a negative i throws NegativeArraySizeException.
        switch (this.type) {
            case 0:
                return new com.meizu.c0.a[i];
            case 1:
                return new MessageV3[i];
            case 2:
                return new MessageV4[i];
            case 3:
                return new ParcelImpl[i];
            case 4:
                return new UserInfoBean[i];
            case 5:
                return new PlugInBean[i];
            case 6:
                return new DefaultFinishEvent[i];
            case 7:
                return new DefaultProgressEvent[i];
            case 8:
                return new NetworkResponse[i];
            case 9:
                return new ParcelableHeader[i];
            case 10:
                return new ParcelableRequest[i];
            case 11:
                return new StrategyBean[i];
            case 12:
                return new CrashDetailBean[i];
            case 13:
                return new ParcelableMMKV[i];
            case 14:
                return new BodyHandlerEntry[i];
            case 15:
                return new com.meizu.m.a[i];
            case 16:
                return new com.meizu.m.b_2[i];
            case 17:
                return new c_2[i];
            case 18:
                return new f[i];
            case 19:
                return new g_2[i];
            case 20:
                return new h_2[i];
            case 21:
                return new ActivityResult[i];
            case 22:
                return new IntentSenderRequest[i];
            case 23:
                return new ResultReceiver[i];
            case 24:
                return new az[i];
            case 25:
                return new er[i];
            case 26:
                return new ParcelableSparseBooleanArray[i];
            case 27:
                return new ParcelableSparseIntArray[i];
            case 28:
                return new ActVideoSetting[i];
            default:
                return new AdvanceSetting[i];
        }
    }
}
