/*
 * True for a null list or one with no elements.
 */
package app.core.pets.util;

import java.util.List;

public class ListUtils {

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.size() == 0;
    }
}
