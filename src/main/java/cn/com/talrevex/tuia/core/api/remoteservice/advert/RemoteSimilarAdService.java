/*
 * Declares remote calls keyed by advert id that read one SimilarAdInfoDto record or a list of
 * them, or save a list for that advert.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.advert.SimilarAdInfoDto;

import java.util.List;

/**
 * 相似广告服务
 */
@AdvancedFeignClient
public interface RemoteSimilarAdService {
    SimilarAdInfoDto querySimilarAdInfo(Long advertId);

    List<SimilarAdInfoDto> querySimilarAds(Long advertId);

    Boolean addSimilarAds(Long advertId, List<SimilarAdInfoDto> similarAdInfoDtoList);
}
