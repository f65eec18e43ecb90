package app.watermark.core.filter.config;

/**
 * CGE filter rules of the camera filters, one per FilterData.filterArray entry and in its order.
 */
public class FilterConfigs {

    public static final String[] CONFIGS = {
            "",
            "@adjust saturation 0",
            "@adjust saturation 1.6",
            "@adjust brightness 0.25",
            "@adjust brightness -0.2",
            "@adjust contrast 1.5",
            "@adjust saturation 0.5 @adjust brightness 0.1",
    };
}
