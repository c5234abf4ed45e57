/*
 * Contract for types that expose a display label and a typed value.
 */
package cn.com.talrevex.tuia.domain.manager.api.constant.enums;

public interface LabelAndValue<T> {

    /**
     * 获取label
     */
    String getLabel();

    /**
     * 获取value
     */
    T getValue();
}
