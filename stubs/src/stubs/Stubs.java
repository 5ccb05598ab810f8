// Starts the local servers that stand in for the ones the app talks to (Xtream IPTV provider,
// TMDB, the maker's management server with its ad service) and points the app's settings at them.
package stubs;

import java.util.List;

public final class Stubs {

    private static XtreamServer xtream;
    private static TmdbServer tmdb;
    private static ManagementServer management;

    private Stubs() {}

    /**
     * Starts every server once, on 127.0.0.1 and ports the system picks, and sets the system
     * properties webplayer.server_url, webplayer.tmdb_url and webplayer.tmdb_key. Data files are
     * read from stubs/data/ under the working directory.
     */
    public static synchronized void start() {
        if (xtream != null) return;
        xtream = new XtreamServer();
        tmdb = new TmdbServer();
        management = new ManagementServer(xtream.url());
        System.setProperty("webplayer.server_url", management.url());
        System.setProperty("webplayer.tmdb_url", tmdb.url());
        System.setProperty("webplayer.tmdb_key", tmdb.apiKey());
    }

    /** The Xtream replacement's base URL, "http://127.0.0.1:PORT" (no trailing "/"). */
    public static String xtreamUrl() {
        start();
        return xtream.url();
    }

    /** The management server's base URL (also the ad service's), ending in "/". */
    public static String serverUrl() {
        start();
        return management.url();
    }

    /** TMDB's base URL, ending in "/". */
    public static String tmdbUrl() {
        start();
        return tmdb.url();
    }

    /** The reseller code whose server list holds the Xtream replacement. */
    public static String resellerCode() {
        start();
        return management.resellerCode();
    }

    /** The Xtream accounts of stubs/data/xtream.json. */
    public static List<XtreamServer.User> users() {
        start();
        return xtream.users();
    }

    public static XtreamServer.User activeUser() {
        return users().stream().filter(XtreamServer.User::isActive).findFirst().orElseThrow();
    }

    public static XtreamServer.User expiredUser() {
        return users().stream().filter(u -> !u.isActive()).findFirst().orElseThrow();
    }
}
