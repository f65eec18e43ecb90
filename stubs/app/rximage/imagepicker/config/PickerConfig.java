// Part of the stand-in for the rx image picker library (not served): the settings of one pick.
// mode 1 picks a single image, 2 several; minSize..maxSize bound how many; showCamera asks for a
// camera tile, which the stand-in has no camera device for.
package app.rximage.imagepicker.config;

public class PickerConfig {
    public int mode = 2;
    public int minSize = 0;
    public int maxSize = 9;
    public boolean showCamera;
}
