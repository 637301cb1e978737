package app.bootstrap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import c.d.a.e_2;
import c.d.a.e_2$a;
import c.d.a.j.s.c.j_2;
import c.d.a.j.s.c.o;
import c.d.a.p.i_2;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.library.sdklibrary.core.custom.native_.imageloader.AdImageLoader;
import com.brirorio.zcky.MApplication;

/**
 * Loads ad images into an ImageView, picking a downsample strategy and transformation from the
 * view's scale type.
 */
public class GlideImageLoader implements AdImageLoader {
    /**
     * The application argument is not kept.
     */
    public GlideImageLoader(MApplication application) {
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url) {
        e_2 requestBuilder = c.d.a.b_2.d(context).i();
        requestBuilder.F = url;
        requestBuilder.I = true;
        i_2.a();
        c.d.a.n.a_2 options;
        // choose a transformation matching the view's scale type
        if (!c.d.a.n.a_2.e(requestBuilder.a, 2048) && requestBuilder.n && imageView.getScaleType() != null) {
            // Case labels are looked up from the e_2$a array, not raw ScaleType ordinals.
            switch (e_2$a.$SwitchMap$android$widget$ImageView$ScaleType[imageView.getScaleType().ordinal()]) {
                case 1:
                    options = requestBuilder.b_5().f(DownsampleStrategy.c_4, new c.d.a.j.s.c.i_2());
                    break;
                case 2:
                    options = requestBuilder.b_5().f(DownsampleStrategy.b, new j_2());
                    options.y = true;
                    break;
                case 3:
                // Cases 3 to 5 share one setup. Cases 2 and 6 are identical.
                case 4:
                case 5:
                    options = requestBuilder.b_5().f(DownsampleStrategy.a, new o());
                    options.y = true;
                    break;
                case 6:
                    options = requestBuilder.b_5().f(DownsampleStrategy.b, new j_2());
                    options.y = true;
                    break;
                default:
                    options = requestBuilder;
                    break;
            }
        } else {
            options = requestBuilder;
        }
        Class transcodeClass = requestBuilder.C;
        // wrap the view in a target suited to the transcode class
        c.d.a.n.f.e_2 target;
        if (Bitmap.class.equals(transcodeClass)) {
            target = new c.d.a.n.f.b_2(imageView);
        } else {
            // Bitmap and any Drawable subclass are accepted; every other transcode class throws.
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new c.d.a.n.f.d_2(imageView);
        }
        requestBuilder.u(target, null, options, c.d.a.p.d_2.a);
    }
}
