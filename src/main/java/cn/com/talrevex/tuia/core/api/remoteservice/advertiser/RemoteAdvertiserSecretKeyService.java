/*
 * Remote contract for advertiser secret keys: lookup by advertiser id, creation, paged search, and
 * listing the appId strings within a named group.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advertiser;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserSecretKeyDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqAdvertiserSecretKeyDto;

import java.util.List;

/**
 * selectGroupSecretKey takes the group as a String, whereas the group service addresses groups by
 * Long id, so callers must pass the group's string value.
 */
@AdvancedFeignClient
public interface RemoteAdvertiserSecretKeyService {


    /**
     * 根据广告主ID获取秘钥
     * @return
     */
    AdvertiserSecretKeyDto selectByAdvertiserId (Long id);



    /**
     * 生成广告主秘钥
     * @param advertiserSecretKey
     * @return
     */
    int insertAdvertiserSecretKey(AdvertiserSecretKeyDto advertiserSecretKey);

    /**
     * 分页查询appid列表
     * @param advertiserSecretKey
     * @return
     */
    PageDto<AdvertiserSecretKeyDto> pageQuery(ReqAdvertiserSecretKeyDto advertiserSecretKey);


    /**
     * 查询组中所有appId
     * @param secretKeyGroup
     * @return
     */
    List<String> selectGroupSecretKey(String secretKeyGroup);



}
