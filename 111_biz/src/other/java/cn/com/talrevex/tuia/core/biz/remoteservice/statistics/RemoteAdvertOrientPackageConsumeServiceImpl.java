/*
 * Serves paged orient-package consumption rows to remote callers by delegating to the consumption
 * service and wrapping the list in a DubboResult. Any exception is logged with the request and
 * returned through exceptionFailure from RemoteBaseService.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageConsumeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertOrientPackageConsumeDto;
import cn.com.talrevex.tuia.core.api.remoteservice.data.RemoteAdvertOrientPackageConsumeService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertOrientPackageConsumeService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

 @RestController
public class RemoteAdvertOrientPackageConsumeServiceImpl  extends RemoteBaseService  implements RemoteAdvertOrientPackageConsumeService{

    @Autowired
    private AdvertOrientPackageConsumeService advertOrientPackageConsumeDayService;


    @Override
    public DubboResult<List<RspAdvertOrientPackageConsumeDto>> selectOrientPackageConsumeByPage(ReqAdvertOrientPackageConsumeDto req) {
        try {
            return DubboResult.successResult(advertOrientPackageConsumeDayService.selectAdvertOrientPackageConsumeDay(req));
        } catch (Exception e) {
            // Only the request is logged; the exception itself reaches the caller through
            // exceptionFailure, not through the log.
            logger.error("RemoteStatisticsBackendService.selectListByPage error, the req=[{}]", req);
            return exceptionFailure(e);
        }
    }
}
