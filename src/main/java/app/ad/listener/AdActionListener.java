package app.ad.listener;

/**
 * Told of the web widget's actions.
 */
public interface AdActionListener {

    /**
     * The web page has been put on screen.
     */
    void onWebViewShow();
}
