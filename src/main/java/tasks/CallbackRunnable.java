/*
 * A Runnable that bundles several unrelated deferred callbacks: kind selects the branch in run,
 * and receiver, argument and code carry that branch's inputs. The constructors differ only in
 * where their objects land; the one with the boolean stores the first object as argument, and the
 * listener one fixes kind 0. Branches deliver a network response header, turn a recorded buffer
 * into spectrum bytes and a loudness value, deliver an activity result, report an intent-sender
 * failure, set a typeface, or store one future's value into a ListFuture. Others report permission
 * checks or pass a view to a BottomSheetBehavior.
 */
package tasks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.c_2;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.impl.utils.futures.ListFuture;
import androidx.core.app.ActivityCompat;

import anetwork.channel.aidl.ParcelableHeader;
import anetwork.channel.aidl.ParcelableNetworkListener;

import checks.Preconditions;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.util.concurrent.ListenableFuture;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;

import fft.Complex;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import logging.Logger;

import recorder.RecordHelper;

import results.PageSelectedListener;

public final class CallbackRunnable implements Runnable {
	/**
	 * Kinds 0 through 6 have their own branches; every other value takes the default
	 * BottomSheetBehavior branch.
	 */
	public final int kind;
	public final Object receiver;
	public final int code;
	public final Object argument;
	public CallbackRunnable(Object object, int code, Object object2, int variant) {
		this.kind = variant;
		this.receiver = object;
		this.code = code;
		this.argument = object2;
	}

	public CallbackRunnable(Object object, Object object2, int code, int variant) {
		this.kind = variant;
		this.receiver = object;
		this.code = code;
		this.argument = object2;
	}

	public CallbackRunnable(Object object, Object object2, int code, int variant, boolean swapped) {
		this.kind = variant;
		this.argument = object;
		this.receiver = object2;
		this.code = code;
	}

	public CallbackRunnable(ParcelableNetworkListener parcelableNetworkListener, int code, Map map) {
		this.kind = 0;
		this.argument = parcelableNetworkListener;
		this.code = code;
		this.receiver = map;
	}

	public final void run() {
		byte[] fftData;
		Object object = this.argument;
		Object object2 = this.receiver;
		switch(this.kind) {
		// Wraps the map and code into a ParcelableHeader for the listener; a RemoteException from
		// the call is swallowed and run returns.
		case 0:
			try {
				ParcelableNetworkListener networkListener = (ParcelableNetworkListener)object;
				ParcelableHeader parcelableHeader = new ParcelableHeader();
				parcelableHeader.b = (Map)object2;
				parcelableHeader.a = this.code;
				networkListener.j(this.code, parcelableHeader);
			}
			catch(RemoteException ignored) {
			}
			return;
		case 1:
			// receiver is the RecordHelper and argument the raw buffer; nothing is computed unless
			// a sound size listener is set.
			RecordHelper recordHelper = (RecordHelper)object2;
			recordHelper.getClass();
			recordHelper.getClass();
			if(recordHelper.soundSizeListener != null) {
				recordHelper.config.getClass();
				byte[] data = (byte[])object;
				// 512 samples of 16 bits need 1024 bytes, so a shorter buffer is logged and
				// produces no spectrum.
				if(data.length < 1024) {
					Logger.log("a", "makeFftData");
					fftData = null;
				}
				else {
					// Little-endian 16-bit PCM samples, of which the first 512 go through the FFT.
					int sampleCount = data.length >> 1;
					short[] samples = new short[sampleCount];
					for(int i = 0; i < sampleCount; ++i) {
						int offset = i * 2;
						// Low byte first: bytes 0x34 and 0x12 give the sample 0x1234.
						samples[i] = (short)((data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8);
					}

					double[] input = new double[512];
					for(int i = 0; i < 512; ++i) {
						input[i] = (double)samples[i];
					}

					Complex[] complexes = new Complex[512];
					double[] magnitudes = new double[256];
					for(int i = 0; i < 512; ++i) {
						complexes[i] = new Complex(input[i], 0.0);
					}

					// Only the first 256 bins of the returned spectrum are kept, each magnitude
					// divided by 512.
					Complex[] spectrum = androidx.camera.extensions.internal.e_2.h(complexes);
					for(int i = 0; i < 256; ++i) {
						double pow = Math.pow(spectrum[i].real, 2.0);
						magnitudes[i] = Math.sqrt(Math.pow(spectrum[i].imaginary, 2.0) + pow) / 512;
					}

					double max = 0.0;
					for(int i = 0; i < 256; ++i) {
						if(magnitudes[i] > max) {
							max = magnitudes[i];
						}
					}

					// Scale the magnitudes so that they fit into a signed byte.
					double scale = max > 127.0 ? max / 128.0 : 1.0;
					fftData = new byte[256];
					for(int i = 0; i < 256; ++i) {
						// E.g. max 1024 gives scale 8, so 1024 maps to 128 and is capped at 127;
						// when max is 127 or less, scale is 1 and values are only truncated.
						double scaled = magnitudes[i] / scale;
						if(scaled > 127.0) {
							scaled = 127.0;
						}

						fftData[i] = (byte)(int)scaled;
					}
				}

				if(fftData != null) {
					RecordSoundSizeListener recordSoundSizeListener = recordHelper.soundSizeListener;
					if(recordSoundSizeListener != null) {
						recordHelper.getClass();
						double sum = 0.0;
						// Loudness is the root mean square of the first code bytes, read as signed
						// bytes; e.g. code 4 with 2, -2, 2, -2 gives sqrt(16 / 4) = 2, and code 0
						// yields NaN, which the int cast turns into 0.
						for(int i = 0; i < this.code; ++i) {
							byte sample = data[i];
							sum += (double)(sample * sample);
						}

						recordSoundSizeListener.b(((int)Math.sqrt(sum / ((double)this.code))));
					}

					recordHelper.getClass();
				}
			}

			return;
		case 2:
			// code is looked up in a to get a key, and an unknown code drops the value. Without an
			// entry in e that has a non-null a, the key leaves g and the value is put in f_3.
			// Otherwise the callback receives it only when removing the key from d reports a
			// change.
			Object value = ((PageSelectedListener)object).value;
			ActivityResultRegistry registry = (androidx.activity.f)object2;
			String key = (String)registry.a.get(this.code);
			if(key != null) {
				c_2 callbackAndContract = (c_2)registry.e.get(key);
				if(callbackAndContract == null || callbackAndContract.a == null) {
					registry.g.remove(key);
					registry.f_3.put(key, value);
				}
				else {
					if(registry.d.remove(key)) {
						callbackAndContract.a.onActivityResult(value);
					}
				}
			}

			return;
		case 3:
			// Dispatches result code 0, Activity.RESULT_CANCELED, for request code, attaching the
			// exception as an extra on the intent-sender request action.
			Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
			IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException)object;
			((androidx.activity.f)object2).dispatchResult(this.code, 0, intent.putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
			return;
		// Applies the typeface in receiver to the TextView in argument, with code as the style.
		case 4:
			((TextView)object).setTypeface(((Typeface)object2), this.code);
			return;
		// Handles completion of the code-th input future of a ListFuture by storing its value at
		// index code of the values list.
		case 5:
			Future future = (ListenableFuture)object;
			ListFuture listFuture = (ListFuture)object2;
			AtomicInteger remaining = listFuture.d;
			ArrayList values = listFuture.b;
			boolean done = listFuture.isDone();
			boolean allMustSucceed = listFuture.c;
			// A done ListFuture or a null values list means nothing is stored, and the check then
			// requires allMustSucceed.
			if(!done && values != null) {
				try {
					Preconditions.check("Tried to set value from future which is not done", future.isDone());
					values.set(this.code, Futures.getUninterruptibly(future));
				}
				catch(CancellationException cancellationException) {
					if(allMustSucceed) {
						listFuture.cancel(false);
					}
				}
				catch(ExecutionException executionException) {
					if(allMustSucceed) {
						listFuture.f.setException(executionException.getCause());
					}
				}
				catch(RuntimeException runtimeException) {
					if(allMustSucceed) {
						listFuture.f.setException(runtimeException);
					}
				}
				catch(Error error) {
					listFuture.f.setException(error);
				}
				finally {
					// The last finished future publishes the collected values.
					int remainingCount = remaining.decrementAndGet();
					Preconditions.check("Less than 0 remaining futures", remainingCount >= 0);
					if(remainingCount == 0) {
						ArrayList currentValues = listFuture.b;
						if(currentValues != null) {
							// A copy of the list is published; e.g. with three inputs, the third
							// completion brings the count to 0 and sets the result.
							listFuture.f.set(new ArrayList(currentValues));
						}
						else {
							Preconditions.check(null, listFuture.isDone());
						}
					}
				}
			}
			else {
				Preconditions.check("Future was done before all dependencies completed", allMustSucceed);
			}

			return;
		case 6:
			// Asks the PackageManager about each permission for this package, then passes the
			// results to the activity's callback with code as the request code; an activity not
			// implementing that callback fails the cast.
			String[] permissions = (String[])object;
			int[] grantResults = new int[permissions.length];
			Context context = (Activity)object2;
			PackageManager packageManager = context.getPackageManager();
			String packageName = context.getPackageName();
			int count = permissions.length;
			for(int i = 0; i < count; ++i) {
				grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
			}

			((ActivityCompat.OnRequestPermissionsResultCallback)context).onRequestPermissionsResult(this.code, permissions, grantResults);
			return;
		// Any other kind passes the view in argument, code and false to N on the
		// BottomSheetBehavior in receiver.
		default:
			((BottomSheetBehavior)object2).N(((View)object), this.code, false);
			return;
		}
	}
}
