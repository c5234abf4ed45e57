/*
 * Single remote call that returns every manufacturer-app relation; it takes no filter.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.bigdata;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.bigdata.ManufacturerAppRelationDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteManufacturerAppService {

    List<ManufacturerAppRelationDto> getManufacturerAppRelation();

}
