/*
 * Change notification registered through BaseSlideAdapter's addCallback and removed through
 * removeCallback.
 */
package app.slide.listener;

public interface SlideCallback {
    void onChanged();
}
