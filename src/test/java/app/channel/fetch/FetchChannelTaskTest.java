/*
 * Exercises FetchChannelTask and ChannelClient.FetchChannelCall against the client's channel
 * service. A matching request yields the channel string. A blank package name, or a request whose
 * package is changed after signing, yields "". fetch runs the task on the test thread and records
 * each callback as "pkg=channel", so the list's toString shows both that the callback fired once
 * and what it carried.
 */
package app.channel.fetch;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.pkgchannel.message.FetchPkgChannelRequest;
import app.pkgchannel.message.FetchPkgChannelResponse;
import app.sdk.channel.net.pkgchannel.service.impl.PkgChannelServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The channel fetch always calls back, with the service's channel or "". */
@RunWith(RobolectricTestRunner.class)
public class FetchChannelTaskTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test, so swapping channelService in one test doesn't
     * reach the other.
     */
    private final ChannelClient client = new ChannelClient(app);

    @Test
    public void signedRequestGetsTheChannel() {
        // The first call loads the classes outside the task's 500 ms wait.
        assertEquals("ch_com_example_game", new ChannelClient.FetchChannelCall(client, "com.example.game").call());
        // Exactly one callback, carrying the package name and the service's channel.
        assertEquals("[com.example.game=ch_com_example_game]", fetch("com.example.game"));
    }

    @Test
    public void failuresCallBackWithEmptyChannel() {
        // A blank name still calls back once, with the name unchanged and an empty channel.
        assertEquals("[ =]", fetch(" "));
        // Subclass that changes the request and then delegates, so the real service checks a
        // request that no longer matches its signature.
        client.channelService = new PkgChannelServiceImpl(app) {
            @Override
            public FetchPkgChannelResponse fetchPkgChannel(FetchPkgChannelRequest request) {
                request.downloadPkgName = "com.example.other"; // no longer matches the sign: ret 1
                return super.fetchPkgChannel(request);
            }
        };
        // The direct call gives "" for the failed reply, not null or an exception.
        assertEquals("", new ChannelClient.FetchChannelCall(client, "com.example.game").call());
        assertEquals("[com.example.game=]", fetch("com.example.game"));
    }

    private String fetch(String packageName) {
        final List<String> results = new ArrayList<>();
        // run() is called directly rather than through an executor, so the callback has finished
        // before results is read.
        new FetchChannelTask(client, packageName, (pkg, channel) -> results.add(pkg + "=" + channel)).run();
        return results.toString();
    }
}
