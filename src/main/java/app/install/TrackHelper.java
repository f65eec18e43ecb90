/*
 * track and report forward an event id, with the default tag "c", to their tagged counterparts.
 */
package app.install;

public class TrackHelper {
    public static final String tag = "c";

    public static void track(String ev){
        trackWithTag(tag,ev);
    }

    public static void report(String ev){
        reportWithTag(tag,ev);
    }

    public static void trackWithTag(String tag,String id){

    }

    public static void reportWithTag(String tag,String id){

     }
}
