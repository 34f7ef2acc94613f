/*
 * Server-side Binder stub for the event manager factory. For transaction 1 it checks the interface
 * token and reads a name. It builds an EventManagerImpl through i and returns that object to the
 * caller as a strong binder. Code 1598968902 is answered with the descriptor string, and any other
 * code falls through to Binder's default handling.
 */
package app.speech;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.speech.aidl.EventManager;
import com.baidu.speech.aidl.EventManagerFactory;
import com.baidu.speech.aidl.EventRecognitionService;

public final class EventManagerFactoryStub extends Binder implements EventManagerFactory
{
	public final EventRecognitionService service;

	public EventManagerFactoryStub(EventRecognitionService service) {
		this.service = service;
		// Registering this object under the descriptor lets a same-process caller's
		// queryLocalInterface return it directly instead of a proxy.
		attachInterface(this, "com.baidu.speech.aidl.EventManagerFactory");
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}
	
	/**
	 * Each call records the creation time in service.a, so the field ends up holding the time of
	 * the most recent request.
	 */
	public final EventManager i(String name) {
		EventManagerImpl eventmanager = new EventManagerImpl(this, name);
		long time = System.currentTimeMillis();
		service.a = time;
		return eventmanager;
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		String descriptor = "com.baidu.speech.aidl.EventManagerFactory";
		switch (code)
        {
            case 1:
            {
                data.enforceInterface(descriptor);
                String s = data.readString();
                EventManager _result = i(s);
                reply.writeNoException();
                // The cast holds because i always constructs an EventManagerImpl.
                reply.writeStrongBinder((EventManagerImpl) _result);
                return true;
            }
            case 1598968902:
            {
                reply.writeString(descriptor);
                return true;
            }
        }
        return super.onTransact(code, data, reply, flags);
    }
}
