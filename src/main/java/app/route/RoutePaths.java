/*
 * Static lists of route path strings, grouped into sets of differing breadth. The arrays are
 * public and non-final, so any code can replace them or change their contents.
 */
package app.route;

public final class RoutePaths {

    public static String[] homePaths = new String[]{"/home"};
    public static String[] mallPaths = new String[]{"/mall", "/home"};
    public static String[] commonPaths = new String[]{"/home", "/mall", "/vip",
            "/dt", "/dtd", "/order/dt",
            "/topic", "/cardstyle",
            "/web", "/online/service","/gifts", };
    /**
     * Adds forum, coin, gift-game and acts paths to the common set but leaves out /online/service.
     */
    public static String[] extendedPaths = new String[]{"/home", "/mall", "/vip",
            "/dt", "/dtd", "/order/dt",
            "/topic", "/cardstyle",
            "/web", "/forum/posts/dt","/gifts", "/coin/ticket", "/gifts/game", "/acts", "/acts/game", "/forum/board/dt",};
}
