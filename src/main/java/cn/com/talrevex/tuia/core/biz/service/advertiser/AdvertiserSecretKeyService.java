/*
 * Declares lookups of advertiser secret keys by advertiser id, by key string and by a list of
 * advertiser ids, together with paging and inserting them.
 */
package cn.com.talrevex.tuia.core.biz.service.advertiser;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserSecretKeyDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqAdvertiserSecretKeyDto;

import java.util.List;

public interface AdvertiserSecretKeyService {
    AdvertiserSecretKeyDto selectByAdvertiserId(Long advertId);

    int insertAdvertiserSecretKey(AdvertiserSecretKeyDto advertiserSecretKeyDto);

    AdvertiserSecretKeyDto selectBySecretKey(String secretKey);

    PageDto<AdvertiserSecretKeyDto> pageQuery(ReqAdvertiserSecretKeyDto reqAdvertiserSecretKeyDto);

    List<AdvertiserSecretKeyDto> listByAdvertiserIds(List<Long> advertiserIds);

    /**
     * Takes one key string and returns a list of key strings.
     */
    List<String> selectGroupSecretKey(String secretKey);
}
