package cn.com.talrevex.tuia.union.star.center.api.remoteservice.cache;

/**
 * 域名信息 cache
 */
public interface RemoteDomainUrlInfoCache {

    /**
     * 获取域名备案信息
     * @param domainUrl
     * @return
     */
    String getDomainBeian(String domainUrl);

}
