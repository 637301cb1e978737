/*
 * Empty marker interface, implemented by TranslateRequest.
 */
package app.translate.net;

public interface TranslateCallback {

}
