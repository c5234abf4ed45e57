/*
 * Exposes daily package-advert statistics as a remote service. Paged queries go to
 * PackageAdvertDayBO and are wrapped in a DubboResult, while advert-id lookups go straight to
 * PackageAdvertDayService and return a plain list. The two methods fail differently: the paged
 * call catches any Exception, and the list call catches only TuiaCoreException, so other
 * exceptions reach the caller.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.data.PackageAdvertDayDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPackageAdvertDayDto;
import cn.com.talrevex.tuia.core.api.remoteservice.data.RemotePackageAdvertDayService;
import cn.com.talrevex.tuia.core.biz.bo.advert.PackageAdvertDayBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.statistics.PackageAdvertDayService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemotePackageAdvertDayServiceImpl extends RemoteBaseService
        implements RemotePackageAdvertDayService {

    @Autowired
    private PackageAdvertDayBO packageAdvertDayBO;

    @Autowired
    private PackageAdvertDayService packageAdvertDayService;

    @Override
    public DubboResult<PageDto<PackageAdvertDayDto>> selectPackageAdvertDayPage(
            ReqPackageAdvertDayDto req) {
        try {
            return DubboResult.successResult(packageAdvertDayBO.selectPackageAdvertDayPage(req));
        } catch (Exception e) {
            logger.error("RemotePackageAdvertDayServiceImpl.selectPackageAdvertDayPage error, the req=[{}]", req);
            // exceptionFailure, inherited from RemoteBaseService, converts the caught exception
            // into the failed DubboResult.
            return exceptionFailure(e);
        }
    }

    @Override
    public List<PackageAdvertDayDto> selectByAdvertId(ReqPackageAdvertDayDto req) {
        try{
            return packageAdvertDayService.selectByAdvertId(req);
        }catch (TuiaCoreException e){
            logger.error("RemotePackageAdvertDayServiceImpl.selectByAdvertId error, the req=[{}]", req);
            // A failed lookup and an advert with no rows both yield an empty list, so callers
            // cannot tell them apart.
            return Lists.newArrayList();
        }
    }
}
