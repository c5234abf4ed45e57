/*
 * Manages coupon upload records through `CouponUpldRecordDAO`. It inserts, looks up by primary key
 * or batch id, counts by name and advert, and updates status and batch links.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.CouponUpldRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.CouponUpldRecordDO;
import cn.com.talrevex.tuia.core.biz.service.advert.CouponUpldRecordService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CouponUpldRecordServiceImpl implements CouponUpldRecordService {

	@Autowired
	private CouponUpldRecordDAO couponUpldRecordDAO;

	@Override
	public Integer insert(CouponUpldRecordDO t) throws TuiaCoreException {
		return couponUpldRecordDAO.insert(t);
	}

	@Override
	public CouponUpldRecordDO selectById(Long id) throws TuiaCoreException {
		// Looks the record up by its primary key.
		return couponUpldRecordDAO.selectByPrimaryKey(id);
	}

	@Override
	public int getAmount(String name, Long advertId) throws TuiaCoreException {
		// Counts records matching both the name and the advert id.
		return couponUpldRecordDAO.selectAmountByNameAndAdvertId(name,advertId);
	}

	@Override
	public boolean updateById(Long id, Integer status, Long advertId, Long batchId) throws TuiaCoreException {
	    // Sets status, advert id and batch id on one record; true only when exactly one row
	    // changes.
	    return couponUpldRecordDAO.updateById(id, status, advertId, batchId) == 1;
	}

	@Override
	public CouponUpldRecordDO selectByBatchId(Long batchId) throws TuiaCoreException {
		return couponUpldRecordDAO.selectByBatchId(batchId);
	}
}
