/*
 * Marks the request type that components receive; it adds nothing to Request's attribute methods.
 */
package cn.com.talrevex.tuia.enginex.api.component;

import cn.com.talrevex.tuia.enginex.api.model.Request;

public interface ComponentRequest extends Request {

}
