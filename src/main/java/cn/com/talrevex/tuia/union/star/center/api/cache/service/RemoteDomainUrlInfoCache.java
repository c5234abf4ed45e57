/*
 * Contract for fetching the cached beian string of a domain URL.
 */
package cn.com.talrevex.tuia.union.star.center.api.cache.service;

public interface RemoteDomainUrlInfoCache {

    String getDomainBeian(final String domainUrl);

}
