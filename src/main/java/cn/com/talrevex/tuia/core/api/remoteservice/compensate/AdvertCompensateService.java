/*
 * Declares remote calls for traffic compensation settings: callers page through compensation
 * records with a param object, fetch one compensation's package settings by its id, and turn the
 * strategy on or off through changSwitch with an integer value.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.compensate;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.compensate.CompensatePackageListDTO;
import cn.com.talrevex.tuia.core.api.dto.compensate.CompensatePagingListDTO;
import cn.com.talrevex.tuia.core.api.param.AdvertCompensatePagingParam;

import java.util.List;

/**
 * This annotation comes from the Feign package, so calls through this interface go to a remote
 * service.
 */
@AdvancedFeignClient
public interface AdvertCompensateService {
    /**
     * 分页查询
     * @param param
     * @return
     */
    PageDto<CompensatePagingListDTO> pagingList(AdvertCompensatePagingParam param);

    /**
     * 查询对应的补量设置
     * @param compensateId
     * @return
     */
    List<CompensatePackageListDTO> selectPkgListByCompensateId(Long compensateId);


    /**
     * 关闭开启补量策略
     * @param switchValue
     * @return
     */
    Boolean changSwitch(Integer switchValue);
}
