// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap needs its native map engine): the texture
// map view behaves as the stand-in MapView (markers, lines, camera and listeners kept, nothing drawn).
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends MapView {
    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
