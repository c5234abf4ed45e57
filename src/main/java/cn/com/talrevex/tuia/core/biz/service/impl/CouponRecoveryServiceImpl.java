/*
 * Stores and reads coupon recovery log entries through the DAO. It covers one insert, an update of
 * file URL, recovery count and status by id, and lookups by a single batch id or a list of them.
 * Arguments pass through unchanged, and write methods turn the affected-row count into a boolean.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.api.dto.CouponRecoveryLogDto;
import cn.com.talrevex.tuia.core.biz.dao.CouponRecoveryDAO;
import cn.com.talrevex.tuia.core.biz.service.CouponRecoveryService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CouponRecoveryServiceImpl implements CouponRecoveryService {

    @Autowired
    private CouponRecoveryDAO couponRecoveryDAO;

    @Override
    public boolean insert(CouponRecoveryLogDto couponRecoveryLogDto) throws TuiaCoreException {
        return couponRecoveryDAO.insert(couponRecoveryLogDto) == 1;
    }

    @Override
    public boolean update(Long id, String fileUrl, int recoveryNum, Integer status) throws TuiaCoreException {
        // Returns true only when exactly one row with this id was updated; an id that matches
        // nothing gives false rather than an exception.
        return couponRecoveryDAO.update(id,fileUrl,recoveryNum,status) == 1;
    }

    @Override
    public CouponRecoveryLogDto selectByBatchId(Long batchId) throws TuiaCoreException {
        return couponRecoveryDAO.selectByBatchId(batchId);
    }

    @Override
    public List<CouponRecoveryLogDto> selectListByBatchId(List<Long> batchIds) throws TuiaCoreException {
        // The list comes straight from the DAO, so its order and its result for an empty id list
        // are decided there.
        return couponRecoveryDAO.selectListByBatchId(batchIds);
    }

}
