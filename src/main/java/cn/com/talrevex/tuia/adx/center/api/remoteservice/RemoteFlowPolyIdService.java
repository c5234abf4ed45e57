/*
 * Declares one call that returns the flow package list as FlowPolyIdDto entries and takes no
 * filter.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.FlowPolyIdDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteFlowPolyIdService {

    /**
     * 查询流量包列表信息
     * @return 流量包列表
     */
    List<FlowPolyIdDto> selectFlowPolyIdList();
}
