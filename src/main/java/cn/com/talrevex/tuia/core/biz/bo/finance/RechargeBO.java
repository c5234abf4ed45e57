/*
 * Declares the recharge application lifecycle: submitting an application, a plain refusal, and
 * refusal or approval at separate assistant and manager steps, each reporting its outcome as a
 * Boolean.
 */
package cn.com.talrevex.tuia.core.biz.bo.finance;

import cn.com.talrevex.tuia.core.biz.domain.advertiser.ManagerAccountDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.RechargeApplicationDO;

import java.util.Map;

public interface RechargeBO {


    Boolean commitApplication(RechargeApplicationDO rechargeApplicationDO);

    Boolean refuse(Long accountId, Long param, String content);

    Boolean assistantRefuse(Long rechargeId, Long operatorId, String refuseDesc);

    Boolean managerRefuse(Long rechargeId, Long operatorId, String refuseDesc);

    Boolean assistantAgree(Long rechargeId,Long advertiserAccountId,Map<String,Object> param);

    Boolean managerAgree(Long rechargeId,ManagerAccountDO managerDO);


}
