// Stand-in for the ad SDK's image-loader interface (com.library.sdklibrary), which can't be had
// here: the app's GlideImageLoader implements it and AdImageLoaders holds the registered one.
package com.library.sdklibrary.core.custom.native_.imageloader;

import android.content.Context;
import android.widget.ImageView;

public interface AdImageLoader {
    void loadImage(Context context, ImageView imageView, String url);
}
