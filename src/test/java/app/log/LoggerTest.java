/*
 * Verifies that Logger writes debug and warning lines, in call order, to the file named in its
 * config, both directly and through its executor. It also checks that printFile false leaves the
 * file uncreated. An uncaught exception on a thread from NamedThreadFactory should be logged as an
 * error that includes the thread's name. configure sets the static Logger.config directly and the
 * After hook clears it, so one test's settings don't reach the next.
 */
package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import app.thread.NamedThreadFactory;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Logger writes its lines to the configured file; crashes of SDK threads are logged. */
@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void resetLogger() {
        Logger.config = null;
    }

    @Test
    public void debugAndWarnLinesLandInOrder() throws Exception {
        // The same checks run for sync then async, each in its own file, so the second pass
        // doesn't read the first pass's lines.
        for (boolean async : new boolean[]{false, true}) {
            File file = configure(true, async, async ? "async.dump" : "sync.dump");
            Logger.debug("Test", "first");
            Logger.warn("Test", "second");
            if (async) {
                // An empty task submitted after the two lines and awaited with get(); the read
                // below relies on the writes having run by then.
                Logger.executor.submit(() -> { }).get();
            }
            List<String> lines = Files.readAllLines(file.toPath());
            assertEquals(2, lines.size());
            // Each line carries the level letter, the cmn_log tag and the caller's tag, and ends
            // with a colon and the message.
            assertTrue(lines.get(0), lines.get(0).contains("[D][cmn_log][Test]") && lines.get(0).endsWith(":first"));
            assertTrue(lines.get(1), lines.get(1).contains("[W][cmn_log][Test]") && lines.get(1).endsWith(":second"));
        }
    }

    @Test
    public void printFileOffWritesNothing() {
        File file = configure(false, false, "off.dump");
        Logger.debug("Test", "first");
        Logger.warn("Test", "second");
        // With printFile off, the file is never created, not just left empty.
        assertFalse(file.exists());
    }

    @Test
    public void crashOfNamedThreadIsLogged() throws Exception {
        File file = configure(true, false, "crash.dump");
        // The assertion expects the first thread from a factory named worker to be called
        // worker_1.
        Thread thread = new NamedThreadFactory("worker").newThread(() -> {
            throw new IllegalStateException("boom");
        });
        thread.start();
        // An uncaught-exception handler runs on the dying thread, so join() returns only after the
        // crash has been handled.
        thread.join();
        String log = new String(Files.readAllBytes(file.toPath()));
        assertTrue(log, log.contains("[E][cmn_log][ThreadCrashHandler]") && log.contains("worker_1"));
        assertTrue(log, log.contains("IllegalStateException: boom"));
    }

    private File configure(boolean printFile, boolean async, String name) {
        // The cmn_log directory isn't created here; the writing tests expect it to appear along
        // with the file.
        File file = new File(tmp.getRoot(), "cmn_log/" + name);
        LogInitParams.Builder builder = new LogInitParams.Builder();
        builder.debug = true;
        builder.printFile = printFile;
        builder.asyncPrint = async;
        builder.filePath = file.getPath();
        Logger.config = builder.build();
        return file;
    }
}
