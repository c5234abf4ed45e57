/*
 * Writes and reads coupon recovery logs through `CouponRecoveryDAO`. Writes turn the affected-row
 * count into a boolean, and queries return the DAO's DTOs or DOs unchanged. `selectLogAmount` and
 * `selectLogs` take the same query entity, giving a count and the matching rows.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.CouponRecoveryLogDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.CouponRecoveryDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.CouponRecoveryLogDO;
import cn.com.talrevex.tuia.core.biz.entity.QueryCouponRecoveryLogEntity;
import cn.com.talrevex.tuia.core.biz.service.advert.CouponRecoveryService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CouponRecoveryServiceImpl implements CouponRecoveryService {
	@Autowired
	private CouponRecoveryDAO couponRecoveryDAO;

	@Override
	public boolean insert(CouponRecoveryLogDto t) throws TuiaCoreException {
		// The DTO goes to the DAO as is, without conversion to a DO.
		return couponRecoveryDAO.insert(t) == 1;
	}

	@Override
	public boolean update(Long id, String fileUrl, int recoveryNum, Integer status) throws TuiaCoreException {
		// Updates the file URL, recovery count and status of one log by id; an id that matches no
		// row returns false.
		return couponRecoveryDAO.update(id, fileUrl, recoveryNum, status) == 1;
	}

	@Override
	public CouponRecoveryLogDto selectByBatchId(Long batchId) throws TuiaCoreException {
		return couponRecoveryDAO.selectByBatchId(batchId);
	}

	@Override
	public List<CouponRecoveryLogDto> selectListByBatchId(List<Long> batchIds) throws TuiaCoreException {
		return couponRecoveryDAO.selectListByBatchId(batchIds);
	}

	/**
	 * Counts logs matching the same entity that `selectLogs` uses for the rows.
	 */
	@Override
	public Integer selectLogAmount(QueryCouponRecoveryLogEntity entity) throws TuiaCoreException {
		return couponRecoveryDAO.selectLogAmount(entity);
	}

	/**
	 * Status is looked up by advert id and batch id together.
	 */
	@Override
	public Integer selectRecoveryStatus(Long advertId, Long batchId) throws TuiaCoreException {
		return couponRecoveryDAO.selectRecoveryStatus(advertId, batchId);
	}

	@Override
	public List<CouponRecoveryLogDO> selectLogs(QueryCouponRecoveryLogEntity entity) throws TuiaCoreException {
		return couponRecoveryDAO.selectLogs(entity);
	}
}
