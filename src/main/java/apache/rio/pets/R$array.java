/*
 * Holds the integer ID of the app's one array resource, under type byte 0x03.
 */
package apache.rio.pets;

public final class R$array {
    public static final int weather_list = 0x7f030000;
}
