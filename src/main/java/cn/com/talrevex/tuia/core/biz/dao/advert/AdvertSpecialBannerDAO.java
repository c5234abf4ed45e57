/*
 * Reads, deletes, upserts and toggles the banner records of adverts, keyed by advert id.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertSpecialBannerDo;

import java.util.List;

/**
 * 广告banner、标签等数据
 */
public interface AdvertSpecialBannerDAO {

    List<AdvertSpecialBannerDo> advertBannerList(List<Long> advertIds);

    Integer deleteAdvertBanner(Long advertId);

    /**
     * Uses a single call for both the insert and the update, driven by the given
     * AdvertSpecialBannerDo.
     */
    Integer updateOrAddAdvertBanner(AdvertSpecialBannerDo specialBannerDo);

    /**
     * Keyed by advert id plus a type.
     */
    Integer updateStatusByEnable(Long advertId, Integer type);
}
