package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSpecialBannerDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertSpecialBannerService {

    /**
     * Reads banners for several advert ids in one remote call; the other methods act on a single
     * banner.
     */
    List<AdvertSpecialBannerDto> advertBannerList(List<Long> advertIds);

    /**
     * 删除广告横幅
     * @param id
     * @return
     */
    Boolean deleteAdvertBanner(Long id);

    /**
     * 更新或添加广告横幅
     * @param advertBanner
     * @return
     */
    Boolean updateOrAddAdvertBanner(AdvertSpecialBannerDto advertBanner);

    /**
     * 更新广告横幅状态
     * @param advertId
     * @param status
     * @return
     */
    Boolean updateStatus(Long advertId,Integer status);



}
