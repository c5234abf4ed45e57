/*
 * Declares the remote contract for SDK releases. It covers add, modify and status change, each
 * declaring BizException, plus lookup by ID, paging by number and size, and lists by SDK version
 * code and release type.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.sdk;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.TuiaSdkReleaseDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemoteTuiaSdkReleaseService {
    Boolean addRelease(TuiaSdkReleaseDTO releaseDTO) throws BizException;

    Boolean modRelease(TuiaSdkReleaseDTO releaseDTO) throws BizException;

    Boolean modReleaseStatus(TuiaSdkReleaseDTO releaseDTO) throws BizException;

    TuiaSdkReleaseDTO getById(Long id);

    PageResultDto<TuiaSdkReleaseDTO> findByPage(Integer pageNumber, Integer pageSize);

    List<TuiaSdkReleaseDTO> findBySdkVersionCode(Long sdkVersionCode, Integer releaseType);
}
