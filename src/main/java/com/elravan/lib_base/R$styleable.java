/*
 * Holds six public int arrays of attribute resource ids as constants; the class has no methods and
 * keeps no state beyond these arrays, so its only use is to be read by other code.
 */
package com.elravan.lib_base;

/** @noinspection ALL*/
public final class R$styleable {
    // Attribute id groups, named by the number of attributes they hold
    public static final int[] SEVENTEEN_ATTRS = {
            2130968812, 2130969172, 2130969222, 2130969631, 2130969656, 2130969814, 2130969817,
            2130969818, 2130969878, 2130969879, 2130969938, 2130970032, 2130970033, 2130970163,
            2130970181, 2130970315, 2130970384
    };
    public static final int[] ONE_ATTR = {
            2130968754
    };
    public static final int[] NINE_ATTRS = {
            2130968876, 2130969313, 2130969382, 2130969423, 2130969424, 2130969940, 2130970291,
            2130970292, 2130970293
    };
    public static final int[] EIGHT_ATTRS = {
            2130969704, 2130969705, 2130969706, 2130969707, 2130969708, 2130969709, 2130969710,
            2130969711
    };
    public static final int[] NINETEEN_ATTRS = {
            2130969842, 2130969843, 2130969844, 2130969845, 2130969846, 2130969847, 2130969848,
            2130969850, 2130969851, 2130969852, 2130969853, 2130969854, 2130969855, 2130969856,
            2130969857, 2130969858, 2130969859, 2130969861, 2130969862
    };
    public static final int[] FOURTEEN_ATTRS = {
            2130968756, 2130968757, 2130968758, 2130968759, 2130968762, 2130968996, 2130969021,
            2130969022, 2130969024, 2130969162, 2130969627, 2130969775, 2130969908, 2130969929
    };
}
