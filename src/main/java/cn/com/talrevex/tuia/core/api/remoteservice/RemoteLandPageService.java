/*
 * Declares remote calls for landing-page links: inserting a mapping, reading mappings for a list
 * of ids or for one link, and resolving a landing-page code or a promotion URL to another URL.
 * Every method returns its value bare, without DubboResult.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.LandMappingDto;

import java.util.List;

/**
 * 落地页接口
 */
@AdvancedFeignClient
public interface RemoteLandPageService {
    /**
     * 插入落地页映射
     * @param landMappingDto
     * @return
     */
    Integer insertLandMappingItem(LandMappingDto landMappingDto);

    List<LandMappingDto> getLandMappingItems(List<Long> creative);

    LandMappingDto getLandMappingItem(String link);

    String getRealPromoteUrl(String landPageCode);

    String getAnonymousUrl(String appPromotionUrl);
}
