/*
 * Mutable holder for a raw ArrayList field that starts as null.
 */
package holder2;

import java.util.ArrayList;

public final class ListHolder {
    public ArrayList items;
}
