package cn.com.talrevex.tuia.core.api.remoteservice.partner;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

/**
 * Feign client for partner data.
 */
@AdvancedFeignClient
public interface RemotePartnerService {

    /**
     * The returned value is a secret key; keep it out of logs and responses.
     */
    String getSecretById(Long partnerId);

    Long getAccountIdById(Long partnerId);
}
