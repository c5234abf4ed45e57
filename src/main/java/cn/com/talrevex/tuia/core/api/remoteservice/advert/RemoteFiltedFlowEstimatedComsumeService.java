package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.FiltedFlowEstimatedComsumeDto;

import java.util.List;

/**
 * 大数据部门提供给rta的
 *
 */
@AdvancedFeignClient
public interface RemoteFiltedFlowEstimatedComsumeService {

    /**
     * 根据时间获取大数据部门提供的扣费等信息
     * @param hourStr
     * @param advertId
     * @return
     */
    List<FiltedFlowEstimatedComsumeDto> getFiltedFlowEstimatedComsumeByTimeAndAdvertId(String hourStr, Long advertId);
}
