package cn.com.talrevex.tuia.adx.center.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.IdAndNameDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AdxTypeDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AdTypeDto;

import java.util.List;

/**
 * @description：adx 渲染模板id相关接口
 */
@AdvancedFeignClient
public interface RemoteAdxStyleService {


    /**
     * 获得adx列表
     */
    @Deprecated
    List<IdAndNameDto> obtainAdxList();

    /**
     * 获得adx列表
     */
    List<AdxTypeDto> obtainAdxListNew();

    /**
     * 根据 id 获取对应的 adx 类型
     */
    List<AdTypeDto> obtainStyle(Long id);


}
