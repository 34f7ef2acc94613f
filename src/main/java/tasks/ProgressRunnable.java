/*
 * Delivers one chunk of response data to a remote network listener, in the mode set by the
 * checker's streamMode flag. Without stream mode each chunk becomes a DefaultProgressEvent
 * carrying the index, the chunk's data length, offset and the buffer. In stream mode the chunks
 * are written into a ParcelableStream held on the checker, which the first chunk creates and hands
 * to the listener once. Because all chunks share that stream, runs for one checker must execute in
 * chunk order for the data to arrive in sequence.
 */
package tasks;

import android.os.RemoteException;

import anet.channel.bytes.ByteArray;

import anetwork.channel.aidl.DefaultProgressEvent;
import anetwork.channel.aidl.ParcelableNetworkListener;

import stream.ParcelableStream;

public final class ProgressRunnable implements Runnable {
	public final CertificateHostChecker checker;
	public final int index;
	public final ByteArray byteArray;
	public final int offset;
	public final ParcelableNetworkListener listener;
	public ProgressRunnable(CertificateHostChecker certificateHostChecker, int index, ByteArray byteArray, int offset, ParcelableNetworkListener parcelableNetworkListener) {
		this.checker = certificateHostChecker;
		this.index = index;
		this.byteArray = byteArray;
		this.offset = offset;
		this.listener = parcelableNetworkListener;
	}

	public final void run() {
		RemoteException remoteException1;
		boolean state = this.checker.streamMode;
		ParcelableNetworkListener listener = this.listener;
		int offset = this.offset;
		ByteArray byteArray = this.byteArray;
		if(!state) {
			try {
				DefaultProgressEvent defaultProgressEvent = new DefaultProgressEvent();
				defaultProgressEvent.a = this.index;
				defaultProgressEvent.b = byteArray.getDataLength();
				defaultProgressEvent.c = offset;
				defaultProgressEvent.e = byteArray.getBuffer();
				listener.f(defaultProgressEvent);
			}
			catch(RemoteException remoteException) {
				remoteException1 = remoteException;
			}
		}
		else {
			// Stream mode: the first chunk creates the stream and hands it to the listener.
			try {
				if(this.checker.inputStream == null) {
					this.checker.inputStream = new ParcelableStream();
					RequestContext requestContext = this.checker.request;
					// The offset given with the first chunk becomes the stream's total length, and
					// the content info comes from the checker's request.
					this.checker.inputStream.totalLength = offset;
					String requestKey = requestContext.requestKey;
					this.checker.inputStream.contentInfo = requestContext.contentInfo;
					this.checker.inputStream.write(byteArray);
					listener.c(this.checker.inputStream);
					return;
				}

				this.checker.inputStream.write(byteArray);
				return;
			}
			catch(Exception exception) {
			}

			// Any exception while creating, writing or handing over the stream ends an existing
			// stream with writeEnd; a RemoteException from that is ignored.
			try {
				if(this.checker.inputStream != null) {
					this.checker.inputStream.writeEnd();
				}
			}
			catch(RemoteException remoteException0) {
			}
		}
	}
}
