/*
 * Marks the response type that components receive; it adds nothing to Response.
 */
package cn.com.talrevex.tuia.enginex.api.component;

import cn.com.talrevex.tuia.enginex.api.model.Response;

public interface ComponentResponse extends Response {
}
