/*
 * Manages coupon upload records through the DAO. It covers insert, fetch by primary key or by
 * batch id, a count by name and advert, and an update of status, advert and batch by id. Write
 * methods report success as exactly one affected row, and reads return whatever the DAO gives.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.biz.dao.CouponUpldRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.CouponUpldRecordDO;
import cn.com.talrevex.tuia.core.biz.service.CouponUpldRecordService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CouponUpldRecordServiceImpl implements CouponUpldRecordService {

    @Autowired
    private CouponUpldRecordDAO couponUpldRecordDAO;

    @Override
    public boolean insert(CouponUpldRecordDO uploadRecord) throws TuiaCoreException {
        return couponUpldRecordDAO.insert(uploadRecord) == 1;
    }

    @Override
    public CouponUpldRecordDO selectById(Long id) throws TuiaCoreException {
        return couponUpldRecordDAO.selectByPrimaryKey(id);
    }

    @Override
    public int getAmount(String name, Long advertId) throws TuiaCoreException {
        // The amount is the DAO's query result for this name and advert id pair, returned without
        // any further calculation.
        return couponUpldRecordDAO.selectAmountByNameAndAdvertId(name,advertId);
    }

    @Override
    public boolean updateById(Long id, Integer status, Long advertId, Long batchId) throws TuiaCoreException {
        // All four values go to the DAO in one update; the result is true only when exactly one
        // record matched the id.
        return couponUpldRecordDAO.updateById(id,status, advertId, batchId) == 1;
    }

    @Override
    public CouponUpldRecordDO selectByBatchId(Long batchId) throws TuiaCoreException {
        return couponUpldRecordDAO.selectByBatchId(batchId);
    }
}
