/*
 * Checks that the loader from AdImageLoaders fetches a picture over HTTP and puts it into an
 * ImageView. The test encodes its own 8×6 PNG, serves it from a local HttpServer and passes that
 * URL to the loader. It then polls the view while draining the main looper, so callbacks the
 * loader posts to the main thread get to run. The server is stopped in finally, so a failed
 * assertion still frees the port.
 */
package app.bootstrap;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.library.sdklibrary.core.custom.native_.imageloader.AdImageLoaders;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlideImageLoaderTest {

    @Test
    public void registeredLoaderPutsServedImageIntoView() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank RGB image is enough; only a non-null drawable is asserted, not its pixels.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", png);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ad.png", exchange -> {
            // The declared length is the exact PNG size, so the client reads a complete body
            // before the exchange closes.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            ImageView imageView = new ImageView(app);
            // Fixed layout size matching the served image, so the view has dimensions before any
            // layout pass runs.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(8, 6));
            AdImageLoaders.getImageLoader().loadImage(app, imageView,
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/ad.png");
            // Up to 200 rounds of 50 ms, about 10 seconds. Each round idles the main looper, so
            // results posted there reach the view.
            for (int i = 0; i < 200 && imageView.getDrawable() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(imageView.getDrawable());
        } finally {
            server.stop(0);
        }
    }
}
