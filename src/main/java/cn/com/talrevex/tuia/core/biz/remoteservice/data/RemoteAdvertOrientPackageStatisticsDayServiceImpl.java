/*
 * Serves two remote calls for orient-package data: a paged daily-statistics query whose response
 * is assembled by AdvertOrientPackageStatisticsDayBO, and a budget update handed to
 * AdvertOrientPackageBudgetConsumeDayService. The two calls share no state. Each wraps its result
 * in a successful DubboResult. On any exception it logs the inputs and returns the failure built
 * by the inherited exceptionFailure helper.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.data;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageDataDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertOrientPackageStatisticsByPage;
import cn.com.talrevex.tuia.core.api.remoteservice.data.RemoteAdvertOrientPackageStatisticsDayService;
import cn.com.talrevex.tuia.core.biz.bo.AdvertOrientPackageStatisticsDayBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.data.AdvertOrientPackageBudgetConsumeDayService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RemoteAdvertOrientPackageStatisticsDayServiceImpl extends RemoteBaseService implements RemoteAdvertOrientPackageStatisticsDayService {
	@Autowired
	private AdvertOrientPackageBudgetConsumeDayService advertOrientPackageBudgetConsumeDayService;
	@Autowired
	private AdvertOrientPackageStatisticsDayBO advertOrientPackageStatisticsDayBO;

	
	@Override
	public DubboResult<RspAdvertOrientPackageStatisticsByPage> selectOrientPackageStatisticsDayByPage(ReqAdvertOrientPackageDataDto req) {
		try {
			// The BO, not a service, builds the complete page response from the request, so this
			// method adds nothing beyond the result wrapping.
			return DubboResult.successResult(advertOrientPackageStatisticsDayBO.buildOrientPackageStatisticsDayByPage(req));
		} catch (Exception e) {
			logger.error("RemoteStatisticsBackendService.selectListByPage error, the req=[{}]", req);
			return exceptionFailure(e);
		}
	}


	@Override
	public DubboResult<Integer> updateAdvertOrientPackageBudgetConsumeDay(Long budget, Long orientPackageId) {
		try {
			// Arguments are forwarded in the same order, budget first, and the service's Integer
			// result is returned as is.
			return DubboResult.successResult(advertOrientPackageBudgetConsumeDayService.updateAdvertOrientPackageBudgetConsumeDay(budget, orientPackageId));
		} catch (Exception e) {
			logger.error("RemoteStatisticsBackendService.updateAdvertOrientPackageBudgetConsumeDay error, the budget=[{}], orientPackageId=[{}]", budget, orientPackageId);
			return exceptionFailure(e);
		}
	}
}
