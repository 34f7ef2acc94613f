/*
 * Recreates saved-state objects from a Parcel, with kind selecting the type: 0 for
 * ExtendableSavedState, 1 for the empty AbsSavedState, and any other value for
 * ParcelableSparseArray. The two createFromParcel overloads branch the same way and differ only in
 * whether a class loader is passed on. newArray returns a typed array for the same kind.
 */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import com.google.android.material.internal.ParcelableSparseArray;
import com.google.android.material.stateful.ExtendableSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int i) {
        this.kind = i;
    }

    @Override  // android.os.Parcelable$ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch(this.kind) {
            case 0: {
                // Delegates to the type's own creator through its class-loader variant, so the
                // given loader is passed on.
                return ((Parcelable.ClassLoaderCreator) ExtendableSavedState.CREATOR).createFromParcel(parcel, loader);
            }
            case 1: {
                // An empty-state parcel must hold a null super state; anything else throws, so
                // this branch only ever returns EMPTY_STATE.
                Parcelable superState = parcel.readParcelable(loader);
                if(superState == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            }
            default: {
                return new ParcelableSparseArray(parcel, loader);
            }
        }
    }

    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        switch(this.kind) {
            case 0: {
                return ExtendableSavedState.CREATOR.createFromParcel(parcel);
            }
            case 1: {
                // A null loader makes readParcelable fall back to the default class loader.
                Parcelable superState = parcel.readParcelable(null);
                if(superState == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            }
            default: {
                return new ParcelableSparseArray(parcel, null);
            }
        }
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int i) {
        // The element type follows kind; for example, kind 2 gives a ParcelableSparseArray array
        // of length i.
        switch(this.kind) {
            case 0: {
                return new ExtendableSavedState[i];
            }
            case 1: {
                return new AbsSavedState[i];
            }
            default: {
                return new ParcelableSparseArray[i];
            }
        }
    }
}
