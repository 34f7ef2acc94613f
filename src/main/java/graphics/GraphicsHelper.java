/*
 * Static forwarders for RenderNode transform and alpha properties, typed image asset opening, and
 * raw coordinates per pointer. The RenderNode setters drop the framework's boolean result, except
 * enableOverlappingRendering, which returns it.
 */
package graphics;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;

import java.io.FileNotFoundException;

public abstract class GraphicsHelper {


    public static void applyRotationX(RenderNode node, float x) {
        node.setRotationX(x);
    }

    public static void applyScaleX(RenderNode node, float x) {
        node.setScaleX(x);
    }

    public static void applyPivotX(RenderNode node, float x) {
        node.setPivotX(x);
    }

    public static void applyScaleY(RenderNode node, float y) {
        node.setScaleY(y);
    }

    public static void applyAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }

    public static void applyCameraDistance(RenderNode node, float distance) {
        node.setCameraDistance(distance);
    }

    /**
     * Returns true only when the flag actually changed on the node.
     */
    public static boolean enableOverlappingRendering(RenderNode node) {
        return node.setHasOverlappingRendering(true);
    }

    public static AssetFileDescriptor openTypedAssetFileCompat(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        // Asks for any image type, with a null cancellation signal. Throws FileNotFoundException
        // when the provider has no matching data.
        return  contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }


    /**
     * Takes the pointer index first, then the event. The index must be between 0 and
     * getPointerCount() minus 1.
     */
    public static float getRawXAt(int index, MotionEvent event) {
        return event.getRawX(index);
    }

    public static float getRawYAt(int index, MotionEvent event) {
        return event.getRawY(index);
    }
}
