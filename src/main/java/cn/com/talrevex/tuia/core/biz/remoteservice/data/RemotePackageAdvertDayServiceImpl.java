/*
 * Exposes the daily package-advert page query as a remote call. The request is handed unchanged to
 * PackageAdvertDayBO, and its PageDto becomes the payload of a successful DubboResult. Any
 * exception is logged with the request and turned into a failure result by the inherited
 * exceptionFailure helper, so no exception reaches the remote caller.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.data;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.data.PackageAdvertDayDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPackageAdvertDayDto;
import cn.com.talrevex.tuia.core.api.remoteservice.data.RemotePackageAdvertDayService;
import cn.com.talrevex.tuia.core.biz.bo.PackageAdvertDayBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.RemoteBaseService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RemotePackageAdvertDayServiceImpl extends RemoteBaseService implements RemotePackageAdvertDayService {

    @Autowired
    private PackageAdvertDayBO packageAdvertDayBO;


    @Override
    public DubboResult<PageDto<PackageAdvertDayDto>> selectPackageAdvertDayPage(ReqPackageAdvertDayDto req) {
        try {
            return DubboResult.successResult(packageAdvertDayBO.selectPackageAdvertDayPage(req));
        } catch (Exception e) {
            // The exception goes to exceptionFailure rather than to this log call, which records
            // only the request.
            logger.error("RemotePackageAdvertDayServiceImpl.selectPackageAdvertDayPage error, the req=[{}]", req);
            return exceptionFailure(e);
        }
    }


}
