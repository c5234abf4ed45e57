/*
 * The contract that EnumKit.of relies on, matching constants by what getCode returns.
 */
package cn.tuia.mango.core.enums;

/**
 * An enum constant that carries a code and a description.
 *
 * @param <C> type of the code
 * @param <D> type of the description
 */
public interface CodeDescriptionEnumerable<C, D> {

    C getCode();

    D getDescription();
}
