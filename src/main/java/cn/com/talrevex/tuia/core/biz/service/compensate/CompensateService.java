/*
 * Declares the compensation queries and switch. These cover paged advert lists in
 * CompensateAdvertDTO and CompensateNewAdvertDTO form, an advert's package lists by date or by
 * name, a package export list for the same paging parameter, a remind text, a compensated check,
 * and switching a compensation record.
 */
package cn.com.talrevex.tuia.core.biz.service.compensate;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.compensate.CompensateAdvertDTO;
import cn.com.talrevex.tuia.core.api.dto.compensate.CompensateNewAdvertDTO;
import cn.com.talrevex.tuia.core.api.dto.compensate.CompensateNewPackageDTO;
import cn.com.talrevex.tuia.core.api.dto.compensate.CompensatePackageDTO;
import cn.com.talrevex.tuia.core.api.param.CompensatePagingParam;
import java.util.List;

/**
 * Compensation of adverts and orientation packages.
 */
public interface CompensateService {

    PageDto<CompensateAdvertDTO> pagingList(CompensatePagingParam pagingParam);

    List<CompensatePackageDTO> selectPackageList(Long advertId, String compensateDate);

    /**
     * The only method here that declares BizException, so callers that change a switch must handle
     * it.
     */
    Boolean changSwitch(Long compensateId, Integer targetSwitch) throws BizException;

    String getCompensateRemind(Long advertId);

    boolean compensated(Long advertId, String compensateDate);

    PageDto<CompensateNewAdvertDTO> advertPagingList(CompensatePagingParam pagingParam);

    List<CompensateNewPackageDTO> pkgList(Long advertId, String name);

    List<CompensateNewPackageDTO> queryPkgListForExport(CompensatePagingParam pagingParam);
}
