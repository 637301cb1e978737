/*
 * Maps a channel code to a version code: 4→1607, 5→1608, 6→1609, 7→1610, 8→1611. Null or any other
 * value falls back to 1607.
 */
package deeplink.version;

public final class VersionCodeMapper {
    public static int versionCodeOf(String channelCode) {
        if ("4".equals(channelCode)) {
            return 1607;
        } else if ("6".equals(channelCode)) {
            return 1609;
        } else if ("8".equals(channelCode)) {
            return 1611;
        } else if ("7".equals(channelCode)) {
            return 1610;
        } else {
            return "5".equals(channelCode) ? 1608 : 1607;
        }
    }
}
