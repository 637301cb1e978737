// Stand-in for the ad SDK's image-loader registration (com.library.sdklibrary, see AdImageLoader):
// the application hands its loader here, ad views load their images through it.
package com.library.sdklibrary.core.custom.native_.imageloader;

public class AdImageLoaders {
    private static AdImageLoader imageLoader;

    public static void setImageLoader(AdImageLoader loader) {
        imageLoader = loader;
    }

    public static AdImageLoader getImageLoader() {
        return imageLoader;
    }
}
