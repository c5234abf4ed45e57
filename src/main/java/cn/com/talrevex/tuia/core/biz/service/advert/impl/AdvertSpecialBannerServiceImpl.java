/*
 * Spring service that wraps AdvertSpecialBannerDAO to list, delete, save and enable or disable
 * special banners for adverts. Listing turns DAO objects into DTOs. Each write method returns true
 * only when the DAO reports more than zero affected rows.
 */
package cn.com.talrevex.tuia.core.biz.service.advert.impl;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSpecialBannerDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertSpecialBannerDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertSpecialBannerDo;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertSpecialBannerService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertSpecialBannerServiceImpl implements AdvertSpecialBannerService {

    @Autowired
    private AdvertSpecialBannerDAO advertSpecialBannerDAO;

    @Override
    public List<AdvertSpecialBannerDto> advertBannerList(List<Long> advertIds) {
        List<AdvertSpecialBannerDo> doList = advertSpecialBannerDAO.advertBannerList(advertIds);
        // A null or empty DAO result returns the shared immutable empty list, so callers must not
        // add to it.
        if (CollectionUtils.isEmpty(doList)) {
            return Collections.emptyList();
        }
        return BeanTranslateUtil.translateListObject(doList, AdvertSpecialBannerDto.class);
    }

    @Override
    public Boolean deleteAdvertBanner(Long advertId) {
        return advertSpecialBannerDAO.deleteAdvertBanner(advertId) > 0;
    }

    @Override
    public Boolean updateOrAddAdvertBanner(AdvertSpecialBannerDto bannerDto) {
        // The DTO is copied into a DO before the single DAO call that handles both update and
        // insert. A count of 0 gives false.
        return advertSpecialBannerDAO.updateOrAddAdvertBanner(BeanUtils.copy(bannerDto, AdvertSpecialBannerDo.class)) > 0;
    }

    @Override
    public Boolean updateStatus(Long advertId, Integer enable) {
        // Changes only the enable flag of the given advert's banner. An advert with no banner row
        // yields false.
        return advertSpecialBannerDAO.updateStatusByEnable(advertId, enable) > 0;
    }
}
