/*
 * Stores which activity is bound to an advert's orientation package, delegating reads to
 * AdvertTargetActivityDAO and turning a bind into either an update or an insert.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTargetActivityDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetActivityDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTargetActivityService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertTargetActivityServiceImpl implements AdvertTargetActivityService{
	@Autowired
	private AdvertTargetActivityDAO advertTargetActivityDAO;

	@Override
	public List<AdvertTargetActivityDO> selectAdvertTargetActivityByOrientPkgId(Long advertId, List<Long> orientPkgIds) {
		return advertTargetActivityDAO.selectAdvertTargetActivityByOrientPkgId(advertId,orientPkgIds);
	}

	@Override
	public int updateBindActivity(AdvertTargetActivityDO advertTargetActivityDO) {
		// An existing row counts only if it has a non-null orientation package id, in which case
		// it is updated; otherwise a new row is inserted. The count returned comes from whichever
		// DAO call ran.
		AdvertTargetActivityDO adtTADO = advertTargetActivityDAO.selectBindActivityByAdvertIdPkgId(advertTargetActivityDO.getAdvertId(),advertTargetActivityDO.getOrientPkgId());
		if(adtTADO != null && adtTADO.getOrientPkgId() != null) {
			return advertTargetActivityDAO.updateBindActivity(advertTargetActivityDO);
		}else {
			return advertTargetActivityDAO.insertBindActivity(advertTargetActivityDO);
		}
	}

	@Override
	public AdvertTargetActivityDO selectBindActivityByAdvertIdPkgId(Long advertId, Long orientPkgId) {
		return advertTargetActivityDAO.selectBindActivityByAdvertIdPkgId(advertId,orientPkgId);
	}

	@Override
	public List<AdvertTargetActivityDO> selectBindActivityByAdvertId(Long advertId) {
		return advertTargetActivityDAO.selectBindActivityByAdvertId(advertId);
	}

}
