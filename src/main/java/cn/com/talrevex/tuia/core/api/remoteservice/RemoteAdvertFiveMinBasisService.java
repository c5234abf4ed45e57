/*
 * Declares a Feign remote client whose insert sends one five-minute basis record and returns an
 * int.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertFiveMinBasisDto;

@AdvancedFeignClient
public interface RemoteAdvertFiveMinBasisService {

    /**
     *  新增
     */
    public int insert(AdvertFiveMinBasisDto afdo);

}
