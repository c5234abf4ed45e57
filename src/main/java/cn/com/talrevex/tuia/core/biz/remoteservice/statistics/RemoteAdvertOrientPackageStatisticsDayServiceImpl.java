/*
 * Offers three orient-package operations to remote callers. AdvertOrientPackageStatisticsDayBO
 * builds a paged daily statistics view, and the budget consume service handles a budget update and
 * a budget consumption check. The paged view and the update catch any exception, log the inputs at
 * error level and return exceptionFailure. The check returns a bare Boolean with no try block, so
 * its exceptions reach the caller unchanged.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageDataDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertOrientPackageStatisticsByPage;
import cn.com.talrevex.tuia.core.api.remoteservice.data.RemoteAdvertOrientPackageStatisticsDayService;
import cn.com.talrevex.tuia.core.biz.bo.statistics.AdvertOrientPackageStatisticsDayBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertOrientPackageBudgetConsumeDayService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertOrientPackageStatisticsDayServiceImpl  extends RemoteBaseService  implements RemoteAdvertOrientPackageStatisticsDayService {

    /**
     * Used by both the budget update and the consumption check.
     */
    @Autowired
    private AdvertOrientPackageBudgetConsumeDayService advertOrientPackageBudgetConsumeDayService;
    /**
     * Builds the paged statistics response.
     */
    @Autowired
    private AdvertOrientPackageStatisticsDayBO advertOrientPackageStatisticsDayBO;


    @Override
    public DubboResult<RspAdvertOrientPackageStatisticsByPage> selectOrientPackageStatisticsDayByPage(ReqAdvertOrientPackageDataDto req) {
        try {
            return DubboResult.successResult(advertOrientPackageStatisticsDayBO.buildOrientPackageStatisticsDayByPage(req));
        } catch (Exception e) {
            logger.error("RemoteStatisticsBackendService.selectListByPage error, the req=[{}]", req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateAdvertOrientPackageBudgetConsumeDay(Long budget, Long orientPackageId) {
        try {
            // The service's Integer result is returned unchanged inside the success wrapper.
            return DubboResult.successResult(advertOrientPackageBudgetConsumeDayService.updateAdvertOrientPackageBudgetConsumeDay(budget, orientPackageId));
        } catch (Exception e) {
            logger.error("RemoteStatisticsBackendService.updateAdvertOrientPackageBudgetConsumeDay error, the budget=[{}], orientPackageId=[{}]", budget, orientPackageId);
            return exceptionFailure(e);
        }
    }

    @Override
    public Boolean checkOrientationBudgetConsume(Long orientationId, Long advertId, String day) {
        // This method has no DubboResult wrapper, so whatever the service returns, null included,
        // goes straight to the caller.
        return advertOrientPackageBudgetConsumeDayService.checkOrientationBudgetConsume(orientationId, advertId, day);
    }
}
