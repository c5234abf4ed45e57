/*
 * Contract for recharge applications and their check records. It covers creating, reading,
 * updating, counting and listing applications by query, and reading check records for one or many
 * applications. Writes report success as a Boolean.
 */
package cn.com.talrevex.tuia.core.biz.service.finance;

import cn.com.talrevex.tuia.core.biz.domain.finance.RechargeApplicationDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.RechargeCheckRecordDO;
import cn.com.talrevex.tuia.core.biz.qo.finance.RechargeApplicationQuery;

import java.util.List;

public interface RechargeService {

    /**
     * 新增充值申请
     */
    Boolean addApplication(RechargeApplicationDO rechargeApplicationDO);

    /**
     * 新增审核记录信息
     */
    Boolean addCheckRecord(RechargeCheckRecordDO rechargeCheckRecordDO);

    /**
     * 充值申请信息
     */
    RechargeApplicationDO getApplication(Long id);

    /**
     * 修改申请信息
     */
    Boolean updateRechargeApplication(RechargeApplicationDO rechargeApplicationDO);
    /**
     * Counts the applications that match a query of the same type applicationList accepts.
     */
    int countApplication(RechargeApplicationQuery query);

    List<RechargeApplicationDO> applicationList(RechargeApplicationQuery query);

    List<RechargeCheckRecordDO> getApplicationCheckRecordList(Long applicationId);

    /**
     * Batch form of the lookup above: it takes many application ids and returns their check
     * records in one list.
     */
    List<RechargeCheckRecordDO> getApplicationCheckRecordList(List<Long> applicationIds);

    Boolean updateRechargeApplicationStatus(Long id, Integer oldStatus, Integer newStatus);
}
