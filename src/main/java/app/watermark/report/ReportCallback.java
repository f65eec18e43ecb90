package app.watermark.report;

/**
 * Reports an action's result: a video path, or an error type.
 */
public interface ReportCallback {
    /**
     * A Action has finished.Means this is successful.
     */
    void onSuccess(String videoPath);

    /**
     * An error oucur,check it out!
     */
    void onFailure(int errType);

    /**
     * The action's progress, in percent.
     */
    default void onProgress(int percent) {
    }
}
