/*
 * Stores and reads recharge applications and their check records by passing each call straight to
 * one of two DAOs. The insert and update-by-id methods turn the DAO's affected-row count into a
 * Boolean that is true only when exactly one row changed. The count and list methods take the same
 * query object, so paging and filter rules come from the DAO.
 */
package cn.com.talrevex.tuia.core.biz.service.finance.impl;

import cn.com.talrevex.tuia.core.biz.dao.finance.RechargeApplicationDAO;
import cn.com.talrevex.tuia.core.biz.dao.finance.RechargeCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.finance.RechargeApplicationDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.RechargeCheckRecordDO;
import cn.com.talrevex.tuia.core.biz.qo.finance.RechargeApplicationQuery;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.biz.service.finance.RechargeService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 接口实现类
 *
 */
@Service
public class RechargeServiceImpl extends BaseService implements RechargeService {

    @Resource
    private RechargeApplicationDAO rechargeApplicationDAO;
    @Resource
    private RechargeCheckRecordDAO rechargeCheckRecordDAO;

    @Override
    public Boolean addApplication(RechargeApplicationDO rechargeApplicationDO) {
        // True only when exactly one row was inserted; a count of 0 or more than 1 gives false.
        return rechargeApplicationDAO.insert(rechargeApplicationDO) == 1;
    }

    @Override
    public Boolean addCheckRecord(RechargeCheckRecordDO rechargeCheckRecordDO) {
        return rechargeCheckRecordDAO.insert(rechargeCheckRecordDO) == 1;
    }

    @Override
    public RechargeApplicationDO getApplication(Long id) {
        return rechargeApplicationDAO.get(id);
    }

    @Override
    public Boolean updateRechargeApplication(RechargeApplicationDO rechargeApplicationDO) {
        // The update targets the application's id. Any affected-row count other than 1, including
        // 0 when no row matches, returns false.
        return rechargeApplicationDAO.updateById(rechargeApplicationDO) == 1;
    }

    @Override
    public int countApplication(RechargeApplicationQuery query) {
        return rechargeApplicationDAO.count(query);
    }

    @Override
    public List<RechargeApplicationDO> applicationList(RechargeApplicationQuery query) {
        return rechargeApplicationDAO.list(query);
    }

    @Override
    public List<RechargeCheckRecordDO> getApplicationCheckRecordList(Long applicationId) {
        // Check records of a single application; the list overload below fetches those of many
        // applications in one DAO call.
        return rechargeCheckRecordDAO.listByApplicationId(applicationId);
    }

    @Override
    public List<RechargeCheckRecordDO> getApplicationCheckRecordList(List<Long> applicationIds) {
        return rechargeCheckRecordDAO.listByApplicationIds(applicationIds);
    }

    @Override
    public Boolean updateRechargeApplicationStatus(Long id, Integer oldStatus, Integer newStatus) {
        // The expected old status is passed along with the new one, and the DAO decides the
        // condition and the Boolean result.
        return rechargeApplicationDAO.updateRechargeApplicationStatus(id, oldStatus, newStatus);
    }
}
