/*
 * Supplies the ad SDK's image-loader hook by passing each URL to Glide, which loads it into the
 * given ImageView. The application passed to the constructor is not kept.
 */
package app.bootstrap;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.library.sdklibrary.core.custom.native_.imageloader.AdImageLoader;
import com.brirorio.zcky.MApplication;

public class GlideImageLoader implements AdImageLoader {
    public GlideImageLoader(MApplication application) {
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }
}
