// Stand-in for OpenImage (com.flyjingfish:openimagelib is not served): the builder the app calls;
// show() opens OpenImageActivity, a plain full-screen viewer of the clicked image.
package com.flyjingfish.openimagelib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class OpenImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int style = getIntent().getIntExtra(OpenImage.EXTRA_STYLE, 0);
        if (style != 0) {
            setTheme(style);
        }
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);
        ArrayList<String> urls = getIntent().getStringArrayListExtra(OpenImage.EXTRA_URLS);
        int position = getIntent().getIntExtra(OpenImage.EXTRA_POSITION, 0);
        if (urls != null && position < urls.size()) {
            Glide.with(this).load(urls.get(position)).into(imageView);
        }
    }
}
