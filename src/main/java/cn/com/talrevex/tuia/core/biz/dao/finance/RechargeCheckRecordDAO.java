/*
 * Declares insertion of recharge check records and their lookup by a single application id or by a
 * list of application ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.finance;

import cn.com.talrevex.tuia.core.biz.domain.finance.RechargeCheckRecordDO;

import java.util.List;

public interface RechargeCheckRecordDAO {

    int insert(RechargeCheckRecordDO rechargeCheckRecordDO);

    List<RechargeCheckRecordDO> listByApplicationId(Long applicationId);

    List<RechargeCheckRecordDO> listByApplicationIds(List<Long> applicationIds);
}
