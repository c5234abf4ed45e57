/*
 * Remote contract to list manual fusing records for an advert and to record a manual fusing
 * package by user and advert.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.FusingRecordDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteFusingRecordService {


    //根据计划id获取手动熔断记录
    List<FusingRecordDto> selectManualListByAdvertId(Long advertId);

    //手动熔断打包
    Integer insertManualFusingPackage(Long userId , Long advertId);



}
