/*
 * Exposes the paged per-package daily advert query as a remote endpoint. The request goes
 * unchanged to PackageAdvertDayBO, and the page it returns is wrapped in a DubboResult success.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.data.PackageAdvertDayDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPackageAdvertDayDto;
import cn.com.talrevex.tuia.core.api.remoteservice.data.RemotePackageAdvertDayService;
import cn.com.talrevex.tuia.core.biz.bo.advert.PackageAdvertDayBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemotePackageAdvertDayServiceImpl extends RemoteBaseService implements RemotePackageAdvertDayService {

	@Autowired
	private PackageAdvertDayBO packageAdvertDayBO;

	@Override
	public DubboResult<PageDto<PackageAdvertDayDto>> selectPackageAdvertDayPage(ReqPackageAdvertDayDto req){
		try{
			return DubboResult.successResult(packageAdvertDayBO.selectPackageAdvertDayPage(req));
		}catch(Exception e){
			// Any exception from the query is logged with the request and turned into a failure
			// result by the inherited exceptionFailure, so callers get a result object rather than
			// a thrown error.
			logger.error("RemotePackageAdvertDayServiceImpl.selectPackageAdvertDayPage error, the req=[{}]", req);
			return exceptionFailure(e);
		}
	}
}
