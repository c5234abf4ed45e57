/*
 * Unchecked exception with no message or cause, so it can be thrown without a throws clause.
 */
package cn.com.talrevex.tuia.enginex.api.component;

public class ComponentStopException extends RuntimeException {
}
