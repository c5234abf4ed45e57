/*
 * Declares the remote client contract for back-office advert compensation: a paged list query
 * driven by a paging parameter, a package list looked up by dspId, and a switch change for one
 * record identified by its Integer id, returning a Boolean.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.compensate;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.compensate.CompensatePackageListDTO;
import cn.com.talrevex.tuia.core.api.dto.compensate.CompensatePagingListDTO;
import cn.com.talrevex.tuia.core.api.param.AdvertCompensatePagingParam;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertCompensateBackendService {

    //分页列表
    PageDto<CompensatePagingListDTO> pagingList(AdvertCompensatePagingParam param);

    //广告包列表
    List<CompensatePackageListDTO> selectPackageList(Long dspId);

    //修改开关
    Boolean changSwitch(Integer id);

}
