package collections.enums;

import jvminternal.Intrinsics;

import shared.EnumEntriesUtil;

import java.io.Serializable;

public final class EnumEntriesSerialForm<T extends Enum<T>> implements Serializable {
    private static final long serialVersionUID = 0;
    public final Class enumType;

    public EnumEntriesSerialForm(T[] tArr) {
        Intrinsics.checkNotNullParameter(tArr, "entries");
        // The array's component type is the enum class itself, for example Color for a Color[]
        // array.
        Class<?> componentType = tArr.getClass().getComponentType();
        Intrinsics.checkNotNull(componentType);
        this.enumType = componentType;
    }

    /**
     * Deserialization returns the rebuilt entries list in place of this object.
     */
    private final Object readResolve() {
        Object[] enumConstants = this.enumType.getEnumConstants();
        Intrinsics.checkNotNullExpressionValue(enumConstants, "getEnumConstants(...)");
        return EnumEntriesUtil.entriesOf((Enum[]) enumConstants);
    }
}
