/*
 * Declares storage of advertiser secret keys. A key can be inserted, looked up by its advertiser
 * or by the key string itself, listed for many advertisers, or paged with a count and page query
 * that share one request DTO.
 */
package cn.com.talrevex.tuia.core.biz.dao.advertiser;

import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqAdvertiserSecretKeyDto;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserSecretKeyDO;

import java.util.List;

public interface AdvertiserSecretKeyDAO {

    int insert(AdvertiserSecretKeyDO advertiserSecretKeyDO);

    AdvertiserSecretKeyDO selectByAdvertiserId(Long advertiserId);

    AdvertiserSecretKeyDO selectBySecretKey(String secretKey);

    /**
     * Built for use with pageQuery: the same DTO yields the total count and the rows of one page.
     */
    int count(ReqAdvertiserSecretKeyDto reqAdvertiserSecretKeyDto);

    List<AdvertiserSecretKeyDO> pageQuery(ReqAdvertiserSecretKeyDto reqAdvertiserSecretKeyDto);

    List<AdvertiserSecretKeyDO> listByAdvertiserIds(List<Long> advertiserIds);
}
