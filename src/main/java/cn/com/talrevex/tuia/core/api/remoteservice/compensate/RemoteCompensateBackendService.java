/*
 * Declares the remote contract for compensation settings: paging adverts, listing their packages,
 * switching a setting on or off, and reading a reminder text for an advert. CompensatePagingParam
 * drives three of the calls: pagingList, advertPagingList and the unpaged export query.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.compensate;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.compensate.CompensateAdvertDTO;
import cn.com.talrevex.tuia.core.api.dto.compensate.CompensateNewAdvertDTO;
import cn.com.talrevex.tuia.core.api.dto.compensate.CompensateNewPackageDTO;
import cn.com.talrevex.tuia.core.api.dto.compensate.CompensatePackageDTO;
import cn.com.talrevex.tuia.core.api.param.CompensatePagingParam;

import java.util.List;

@AdvancedFeignClient
public interface RemoteCompensateBackendService {


    PageDto<CompensateAdvertDTO> pagingList(CompensatePagingParam param);


    /**
     * Packages are looked up by advert id together with an app store URL.
     */
    List<CompensatePackageDTO> selectPackageList(Long advertId, String appstoreUrl);

    /**
     * Sets the status of the record with this id and may throw BizException, which callers must
     * handle.
     */
    Boolean changSwitch(Long id, Integer status) throws BizException;

    String getCompensateRemind(Long advertId);

    /**
     *  管家新版
     * @param param
     * @return
     */
    PageDto<CompensateNewAdvertDTO> advertPagingList(CompensatePagingParam param);

    /**
     *   广告下所有包
     * @param advertId
     * @param name
     * @return
     */
    List<CompensateNewPackageDTO> pkgList(Long advertId, String name);

    /**
     *   获取导出数据
     * @param param
     * @return
     */
    List<CompensateNewPackageDTO> queryPkgListForExport(CompensatePagingParam param);
}
