/*
 * Serves daily package-advert statistics remotely. The paged query goes through PackageAdvertDayBO
 * and is wrapped in a DubboResult, so any exception becomes exceptionFailure. The per-advert query
 * goes through PackageAdvertDayService and returns a plain list.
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

/**
 * 包广告天数据接口实现
 */
@RestController
public class RemotePackageAdvertDayServiceImpl extends RemoteBaseService implements RemotePackageAdvertDayService {

    @Autowired
    private PackageAdvertDayBO packageAdvertDayBO;

    @Autowired
    private PackageAdvertDayService packageAdvertDayService;

    @Override
    public DubboResult<PageDto<PackageAdvertDayDto>> selectPackageAdvertDayPage(ReqPackageAdvertDayDto req) {
        try {
            // Any exception, checked or runtime, is logged with the request and returned as a
            // failure result.
            return DubboResult.successResult(packageAdvertDayBO.selectPackageAdvertDayPage(req));
        } catch (Exception e) {
            logger.error("RemotePackageAdvertDayServiceImpl.selectPackageAdvertDayPage error, the req=[{}]", req,  e);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<PackageAdvertDayDto> selectByAdvertId(ReqPackageAdvertDayDto req) {
        try{
            return packageAdvertDayService.selectByAdvertId(req);
        }catch (TuiaCoreException e){
            logger.error("RemotePackageAdvertDayServiceImpl.selectByAdvertId error, the req=[{}]", req, e);
            return Lists.newArrayList();
        }

    }
}
