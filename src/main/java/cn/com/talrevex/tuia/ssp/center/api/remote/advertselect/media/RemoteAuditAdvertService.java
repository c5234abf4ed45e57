/*
 * Declares no methods, so it only serves as a named type.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.media;

public interface RemoteAuditAdvertService {
}
