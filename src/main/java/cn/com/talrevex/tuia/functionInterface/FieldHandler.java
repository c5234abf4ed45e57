/*
 * Functional interface that pulls one value out of a given bean and may throw any checked
 * exception.
 */
package cn.com.talrevex.tuia.functionInterface;

@FunctionalInterface
public interface FieldHandler {
    Object getData(Object legacyBean) throws Exception;
}
