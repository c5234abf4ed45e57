/*
 * Exposes advert landing-page mappings as a remote service, converting between
 * AdvertLandMappingDto and AdvertLandMappingDO with BeanTranslateUtil around each
 * AdvertLandMappingDao call. Inserts, updates, deletes and condition searches are direct
 * translations. The date-range queries go further: each mapping list is enriched with its advert's
 * name looked up through AdvertDAO, and the multi-advert query simply repeats the single-advert
 * query per id and concatenates the results.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.goods.center.api.remoteservice.RemoteAdvertCouponGoodsBackendService;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertLandMappingDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertLandMappingService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLandMappingDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLandMappingDO;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 广告落地页映射
 */
@RestController
public class RemoteAdvertLandMappingServiceImpl implements RemoteAdvertLandMappingService {

	@Autowired
	private AdvertLandMappingDao advertLandMappingDao;

	@Autowired
	private RemoteAdvertCouponGoodsBackendService remoteAdvertCouponGoodsBackendService;

	@Autowired
	private AdvertDAO advertDAO;

	@Override
	public Integer insertSelective(AdvertLandMappingDto record) {
		return advertLandMappingDao.insertSelective(BeanTranslateUtil.translateObject(record, AdvertLandMappingDO.class));
	}

	@Override
	public List<AdvertLandMappingDto> selectByAdvertIdsAndDate(List<Long> advertIds, Date startDate, Date endDate) {
		// Issues one mapping query, and one advert lookup when mappings exist, per id; results
		// appear in the order of advertIds, and ids with no mappings or no advert add nothing. A
		// null advertIds list throws NullPointerException at stream().
		return advertIds.stream()
				.map(advertId -> selectByAdvertIdAndDate(advertId, startDate, endDate))
				.flatMap(Collection::stream)
				.collect(Collectors.toList());
	}

	@Override
	public List<AdvertLandMappingDto> selectByAdvertIdAndDate(Long advertId, Date startDate, Date endDate) {

		List<AdvertLandMappingDO> advertLandList = advertLandMappingDao.selectByAdvertIdAndDate(advertId, startDate, endDate);
		// Returning early skips the advert lookup when there is nothing to label.
		if (CollectionUtils.isEmpty(advertLandList)) {
			return Collections.emptyList();
		}

		AdvertDto advert = advertDAO.selectById(advertId);
		// Mappings whose advert cannot be found are discarded entirely rather than returned
		// without a name.
		if (advert == null) {
			return Collections.emptyList();
		}

		List<AdvertLandMappingDto> result = BeanTranslateUtil.translateListObject(advertLandList, AdvertLandMappingDto.class);
		// Every mapping shares the one advert, so the same name is written into each translated
		// DTO.
		for (AdvertLandMappingDto advertLand : result) {
			advertLand.setAdvertName(advert.getName());
		}
		return result;
	}

	@Override
	public List<AdvertLandMappingDto> selectByCondition(AdvertLandMappingDto record) {
		// Fields of the DTO are copied into a DO, which the DAO uses as the search condition.
		AdvertLandMappingDO advertLandMapping = BeanTranslateUtil.translateObject(record, AdvertLandMappingDO.class);
		return BeanTranslateUtil.translateListObject(advertLandMappingDao.selectByCondition(advertLandMapping), AdvertLandMappingDto.class);
	}

	@Override
	public Integer updateByPrimaryKeySelective(AdvertLandMappingDto record) {
		return advertLandMappingDao.updateByPrimaryKeySelective(BeanTranslateUtil.translateObject(record, AdvertLandMappingDO.class));
	}

	@Override
	public Integer deleteById(Long id) {
		return advertLandMappingDao.deleteById(id);
	}
}
