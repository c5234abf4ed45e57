/*
 * Marker interface for results; it declares no methods.
 */
package cn.com.talrevex.tuia.enginex.api.model;

public interface Response {
}
