/*
 * Exposes the compensation backend operations as a Spring REST controller that implements the
 * remote service interface. Each method hands its arguments unchanged to the injected
 * CompensateService and returns that service's result. The only logic of its own is in the
 * reminder lookup, which returns null for a null advert id without calling the service.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.compensate;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.compensate.CompensateAdvertDTO;
import cn.com.talrevex.tuia.core.api.dto.compensate.CompensateNewAdvertDTO;
import cn.com.talrevex.tuia.core.api.dto.compensate.CompensateNewPackageDTO;
import cn.com.talrevex.tuia.core.api.dto.compensate.CompensatePackageDTO;
import cn.com.talrevex.tuia.core.api.param.CompensatePagingParam;
import cn.com.talrevex.tuia.core.api.remoteservice.compensate.RemoteCompensateBackendService;
import cn.com.talrevex.tuia.core.biz.service.compensate.CompensateService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RestController;

/**
 * 补量服务实现
 */
@RestController
public class RemoteCompensateBackendServiceImpl implements RemoteCompensateBackendService {

    /**
     * Injected by the container; every method below depends on it being set before any call.
     */
    @Resource
    private CompensateService compensateService;

    @Override
    public PageDto<CompensateAdvertDTO> pagingList(CompensatePagingParam pagingParam) {
        return compensateService.pagingList(pagingParam);
    }

    @Override
    public List<CompensatePackageDTO> selectPackageList(Long advertId, String compensateDate) {
        // The date stays a plain string and is not parsed here, so any format check is left to the
        // service.
        return compensateService.selectPackageList(advertId, compensateDate);
    }

    /**
     * The switch change is passed through unchanged, and a BizException from the service reaches
     * the caller as is.
     */
    @Override
    public Boolean changSwitch(Long compensateId, Integer targetSwitch) throws BizException {
        return compensateService.changSwitch(compensateId, targetSwitch);
    }

    @Override
    public String getCompensateRemind(Long advertId) {
        // A null advert id returns null at once, so the service is never asked for a reminder
        // without an advert.
        if (advertId == null) {
            return null;
        }
        // Reached only with a non-null advert id.
        return compensateService.getCompensateRemind(advertId);
    }

    @Override
    public PageDto<CompensateNewAdvertDTO> advertPagingList(CompensatePagingParam param) {
        // Takes the same parameter type as pagingList but returns the newer advert DTO pages.
        return compensateService.advertPagingList(param);
    }

    @Override
    public List<CompensateNewPackageDTO> pkgList(Long advertId, String name) {
        // A null or empty name is passed on as is; this method does no filtering of its own.
        return compensateService.pkgList(advertId, name);
    }

    @Override
    public List<CompensateNewPackageDTO> queryPkgListForExport(CompensatePagingParam param) {
        // Uses the same parameter type as advertPagingList but returns a whole list rather than a
        // page.
        return compensateService.queryPkgListForExport(param);
    }
}
