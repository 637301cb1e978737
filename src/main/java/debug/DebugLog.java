package debug;

import app.log.Logger;

/**
 * String-building and logging helpers of the bundled SDK code.
 */
public final class DebugLog {

    /** Appends value and writes the whole line to Logger.debug under tag. */
    public static void appendAndLog(StringBuilder builder, String value, String tag) {
        builder.append(value);
        Logger.debug(tag, builder.toString());
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * The clear text of an oaps link's ck token: source package and timestamp; null when either is
     * missing, and the link then goes without a token.
     */
    public static String buildSignature(String src, String ts) {
        if (src == null || src.isEmpty() || ts == null || ts.isEmpty()) {
            return null;
        }
        return "src=" + src + "&ts=" + ts;
    }
}
