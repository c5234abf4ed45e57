/*
 * Exposes the orient-package consumption query as a remote call: the request goes unchanged to
 * AdvertOrientPackageConsumeService and the list it returns is wrapped in a successful
 * DubboResult. Any exception is logged with the request and converted by the inherited
 * exceptionFailure helper, so the caller receives a failure result instead of an exception.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.data;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageConsumeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertOrientPackageConsumeDto;
import cn.com.talrevex.tuia.core.api.remoteservice.data.RemoteAdvertOrientPackageConsumeService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.data.AdvertOrientPackageConsumeService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RemoteAdvertOrientPackageConsumeServiceImpl extends RemoteBaseService implements RemoteAdvertOrientPackageConsumeService{

	@Autowired
	private AdvertOrientPackageConsumeService advertOrientPackageConsumeDayService;
	
	@Override
	public DubboResult<List<RspAdvertOrientPackageConsumeDto>> selectOrientPackageConsumeByPage(ReqAdvertOrientPackageConsumeDto req) {
		try {
			// Despite the ByPage name no paging is applied here; the service receives the whole
			// request object as is.
			return DubboResult.successResult(advertOrientPackageConsumeDayService.selectAdvertOrientPackageConsumeDay(req));
		} catch (Exception e) {
			logger.error("RemoteStatisticsBackendService.selectListByPage error, the req=[{}]", req);
			return exceptionFailure(e);
		}
	}

	

}
