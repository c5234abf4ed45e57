/*
 * Serves advert landing-page mapping records through a remote interface. Insert and update convert
 * the incoming DTO to the DO with BeanTranslateUtil and return the DAO's Integer result unchanged.
 * The date query loads an advert's mappings between two dates, then loads the advert itself and,
 * when it has a talrevexId, the promotion URL from the goods center. It copies the advert name and
 * that URL onto every returned mapping.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.goods.center.api.remoteservice.RemoteAdvertCouponGoodsBackendService;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertLandMappingDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertLandMappingService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLandMappingDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLandMappingDO;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertLandMappingServiceImpl implements RemoteAdvertLandMappingService {

    @Autowired
    private AdvertLandMappingDao advertLandMappingDao;
    @Autowired
    private RemoteAdvertCouponGoodsBackendService remoteAdvertCouponGoodsBackendService;
    @Autowired
    private AdvertDAO advertDAO;

    /**
     * The DTO is translated into an AdvertLandMappingDO before the DAO call, so only fields both
     * classes share reach the DAO.
     */
    @Override
    public Integer insertSelective(AdvertLandMappingDto record) {
        return advertLandMappingDao.insertSelective(BeanTranslateUtil.translateObject(record, AdvertLandMappingDO.class));
    }

    @Override
    public List<AdvertLandMappingDto> selectByAdvertIdAndDate(Long advertId, Date startDate, Date endDate) {
        // Mappings are loaded first, so an advert with no mappings in the range costs neither the
        // advert lookup nor the remote goods call.
        List<AdvertLandMappingDO> advertLandList = advertLandMappingDao.selectByAdvertIdAndDate(advertId, startDate, endDate);
        if (CollectionUtils.isEmpty(advertLandList)) {
            return Collections.emptyList();
        }
        // If the advert row is missing, the result is empty even when mappings exist, so mappings
        // are never returned without an advert name.
        AdvertDto advert = advertDAO.selectById(advertId);
        if (advert == null) {
            return Collections.emptyList();
        }
        // Stays empty when the advert has no talrevexId, or when the goods lookup fails or returns no
        // result. Those failures are not propagated.
        String promotionUrl = "";
        if (advert.getTalrevexId() != null) {
            // Only a non-null, successful result with a non-null payload changes promotionUrl; its
            // getPromoteURL value is then copied as returned.
            DubboResult<AdvertCouponGoodsDto> advertCouponResult = remoteAdvertCouponGoodsBackendService.find(advert.getTalrevexId());
            if (advertCouponResult != null && advertCouponResult.isSuccess() && advertCouponResult.getResult() != null) {
                promotionUrl = advertCouponResult.getResult().getPromoteURL();
            }
        }
        // Each mapping gets the same name and URL: three mappings for one advert all carry that
        // advert's name and its single promotion URL.
        List<AdvertLandMappingDto> result = BeanTranslateUtil.translateListObject(advertLandList, AdvertLandMappingDto.class);
        for (AdvertLandMappingDto advertLand : result) {
            advertLand.setAdvertName(advert.getName());
            advertLand.setPromotionUrl(promotionUrl);
        }
        return result;
    }

    /**
     * Same DTO-to-DO translation as insertSelective, then a selective update keyed by the record's
     * primary key.
     */
    @Override
    public Integer updateByPrimaryKeySelective(AdvertLandMappingDto record) {
        return advertLandMappingDao.updateByPrimaryKeySelective(BeanTranslateUtil.translateObject(record, AdvertLandMappingDO.class));
    }
}
