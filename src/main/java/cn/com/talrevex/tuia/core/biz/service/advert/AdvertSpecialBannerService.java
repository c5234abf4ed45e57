/*
 * Declares four operations on special banners: listing them for several adverts, deleting or
 * toggling one advert's banner, and saving a banner by update or add. Each write reports a
 * Boolean.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSpecialBannerDto;
import java.util.List;

/**
 * The special banners of adverts.
 */
public interface AdvertSpecialBannerService {

    List<AdvertSpecialBannerDto> advertBannerList(List<Long> advertIds);

    Boolean deleteAdvertBanner(Long advertId);

    Boolean updateOrAddAdvertBanner(AdvertSpecialBannerDto bannerDto);

    Boolean updateStatus(Long advertId, Integer enable);
}
