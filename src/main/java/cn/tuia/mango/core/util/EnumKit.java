/*
 * Resolves an enum constant from its code, returning Optional instead of null when none matches.
 */
package cn.tuia.mango.core.util;

import cn.tuia.mango.core.enums.CodeDescriptionEnumerable;

import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;

/**
 * Look-ups over {@link CodeDescriptionEnumerable} enums.
 */
public final class EnumKit {

    private EnumKit() {
    }

    /**
     * The constant of the given enum whose code equals the given code; empty when none does.
     */
    public static <C, E extends Enum<E> & CodeDescriptionEnumerable<C, ?>> Optional<E> of(Class<E> enumClass, C code) {
        // Scans linearly in declaration order with Objects.equals. A null code matches a constant
        // whose code is null, and when two constants share a code the first declared wins.
        return Arrays.stream(enumClass.getEnumConstants())
                .filter(e -> Objects.equals(e.getCode(), code))
                .findFirst();
    }
}
