package app.update.callback;

/**
 * Answer of UpdateManager.checkUpdate, on the main thread: true when a newer version is out.
 */
public interface UpdateCallback {

    void onResult(boolean hasNewVersion);
}
