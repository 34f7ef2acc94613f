/*
 * Client-side Binder proxy that sends an event to a remote listener. It writes the interface
 * token, event name, params, byte array, offset and length into a Parcel and sends transaction 1
 * over the held binder. It then rethrows any remote exception and copies the reply array back into
 * the caller's buffer.
 */
package app.speech;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.speech.aidl.EventListener;

public final class EventListenerProxy implements EventListener
{
	/**
	 * Must be set before any call, since both methods use it directly.
	 */
	public IBinder remote;

	@Override
	public final IBinder asBinder() {
		return this.remote;
	}
	
	@Override
	public final void b(String eventName, String params, byte[] data, int offset, int length) throws RemoteException {
		Parcel data2 = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		String interfaceDescriptor = "com.baidu.speech.aidl.EventListener";
		try {
			data2.writeInterfaceToken(interfaceDescriptor);
			data2.writeString(eventName);
			data2.writeString(params);
			data2.writeByteArray(data);
			data2.writeInt(offset);
			data2.writeInt(length);
			this.remote.transact(1, data2, reply, 0);
			reply.readException();
			// Overwrites the caller's data array in place; Parcel.readByteArray throws if the
			// returned length differs from data.length.
			reply.readByteArray(data);
		} finally {
			// The finally block recycles both parcels even when the transaction or the read
			// throws.
			reply.recycle();
			data2.recycle();
		}
	}
}
