/*
 * Gives five raw resource files the IDs 0x7f100000 to 0x7f100004, numbered in name order, for use
 * with Resources.openRawResource.
 */
package apache.rio.pets;

public final class R$raw {
  public static final int catmeow = 0x7f100000;

  public static final int clock = 0x7f100001;

  public static final int mouse = 0x7f100002;

  public static final int water = 0x7f100003;

  public static final int whistle = 0x7f100004;
}
