/*
 * Exposes advert special-banner operations as a remote service: listing banners for a set of
 * adverts, deleting an advert's banner, adding or updating a banner from a DTO, and changing its
 * enable status. Every method passes its arguments straight to AdvertSpecialBannerService and
 * returns the result, and nothing is caught, so service exceptions reach the caller.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSpecialBannerDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertSpecialBannerService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertSpecialBannerService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertSpecialBannerServiceImpl implements RemoteAdvertSpecialBannerService {

    @Autowired
    private AdvertSpecialBannerService advertSpecialBannerService;

    @Override
    public List<AdvertSpecialBannerDto> advertBannerList(List<Long> advertIds) {
        return advertSpecialBannerService.advertBannerList(advertIds);
    }

    @Override
    public Boolean deleteAdvertBanner(Long advertId) {
        return advertSpecialBannerService.deleteAdvertBanner(advertId);
    }

    /**
     * One call covers both insert and update; the service decides which one applies.
     */
    @Override
    public Boolean updateOrAddAdvertBanner(AdvertSpecialBannerDto dto) {
        return advertSpecialBannerService.updateOrAddAdvertBanner(dto);
    }

    @Override
    public Boolean updateStatus(Long advertId, Integer enable) {
        return advertSpecialBannerService.updateStatus(advertId, enable);
    }
}
