/*
 * Declares a remote service contract for partners looked up by partner id and for data-select
 * secret key records, which link an account id to a secret key and a string advertiser account id.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.partner;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserDateSelectSecretKeyDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqAdvertiserDateSelectSecretKeyDto;

@AdvancedFeignClient
public interface RemotePartnerService {

    String getSecretById(Long partnerId);

    Long getAccountIdById(Long partnerId);

    /**
     * 新增
     * @param tuiaAccountId
     * @param secretKey
     * @param advertiserAccountId
     * @return
     */
    int insertdataSelectAdvertiserSecretKey(Long tuiaAccountId,String secretKey,String advertiserAccountId);

    /**
     * Takes the same request type as listPartner, so one filter can give both a total and a page.
     */
    int count(ReqAdvertiserDateSelectSecretKeyDto req);

    PageDto<AdvertiserDateSelectSecretKeyDto> listPartner(ReqAdvertiserDateSelectSecretKeyDto req);

    Long maxId();


}
