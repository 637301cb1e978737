/*
 * Provides one static method that returns the upper-cased form of an empty string literal.
 */
package app.text;

public final class TextUtil {

    public final static String upperCase(){
        return "".toUpperCase();
    }

}
