/*
 * Keeps one TextToSpeech engine inside a started service and drives it with play, pause and stop
 * intents sent by the static helpers. The engine starts asynchronously in onCreate, so speak holds
 * text back until onInit reports success. The static running, currentText and status fields are
 * read across the app and follow the service's lifetime.
 */
package com.brirorio.zcky.listen;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;

/**
 * Speaks text through TextToSpeech. DeviceInfo.prepareReadAloud starts it; play, pause and stop
 * send it commands. Text sent before the engine is ready is spoken once it is, unless a pause
 * comes first.
 */
public class ReadAloudService extends Service implements TextToSpeech.OnInitListener {
    public enum Status { PLAY, PAUSE, STOP }

    /**
     * running is true from onCreate until onDestroy.
     */
    public static boolean running = false;
    public static String currentText = "";
    public static Status status = Status.STOP;

    public TextToSpeech textToSpeech;
    public boolean ready;
    public String pendingText;

    /** Speaks text; from, aloudButton, title, subtitle, fromPage and index are the caller's context. */
    public static void play(Class<?> from, Context context, Boolean aloudButton, String text, String title,
                            String subtitle, boolean fromPage, int index) {
        currentText = text;
        // Unlike pause and stop, this always starts the service, creating it when it isn't
        // running.
        context.startService(new Intent(context, ReadAloudService.class).setAction("play").putExtra("text", text));
    }

    /** Silences the current text; the service stays. */
    public static void pause(Context context) {
        if (running) {
            context.startService(new Intent(context, ReadAloudService.class).setAction("pause"));
        }
    }

    public static void stop(Context context) {
        if (running) {
            context.startService(new Intent(context, ReadAloudService.class).setAction("stop"));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
        textToSpeech = new TextToSpeech(this, this);
    }

    @Override
    public void onInit(int result) {
        // If init fails, ready stays false and the waiting text is dropped; later play commands
        // are also parked and never spoken.
        ready = result == TextToSpeech.SUCCESS;
        if (ready && pendingText != null) {
            speak(pendingText);
        }
        pendingText = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent counts as no action, so the command is ignored.
        String action = intent == null ? null : intent.getAction();
        if ("play".equals(action)) {
            speak(intent.getStringExtra("text"));
        } else if ("pause".equals(action)) {
            pendingText = null;
            textToSpeech.stop();
            status = Status.PAUSE;
        } else if ("stop".equals(action)) {
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    public void speak(String text) {
        if (!ready) {
            // Only the latest text waits: two plays before init leave just the second one.
            pendingText = text;
            return;
        }
        status = Status.PLAY;
        // QUEUE_FLUSH drops whatever is being spoken, so a new play replaces the old text instead
        // of following it.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "read_aloud");
    }

    @Override
    public void onDestroy() {
        running = false;
        status = Status.STOP;
        textToSpeech.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
