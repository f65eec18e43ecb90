/*
 * Gives the single plurals resource its int ID for Resources.getQuantityString lookups.
 */
package apache.rio.pets;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0f0000;
}
