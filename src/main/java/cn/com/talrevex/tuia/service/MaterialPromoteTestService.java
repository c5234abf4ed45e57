/*
 * Declares no methods, so it serves only as a type.
 */
package cn.com.talrevex.tuia.service;

public interface MaterialPromoteTestService {

}
