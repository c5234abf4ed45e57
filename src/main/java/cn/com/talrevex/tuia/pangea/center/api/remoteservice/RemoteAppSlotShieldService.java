/*
 * Declares a remote service interface, marked by the Feign client annotation, through which
 * callers send paging conditions and get back one page of test ad slot records as flow base DTOs.
 */
package cn.com.talrevex.tuia.pangea.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.pangea.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.pangea.center.api.req.flowmanager.ReqFlowBaseByPageDto;
import cn.com.talrevex.tuia.pangea.center.api.rsp.flowmanager.RspFlowBaseDto;

@AdvancedFeignClient
public interface RemoteAppSlotShieldService {

    /**
     * 分页查询测试广告位列表
     *
     * @param reqListQueryDto 分页查询条件
     * @return 分页结果
     */
    PageResultDto<RspFlowBaseDto> selectTestSlotListPage(ReqFlowBaseByPageDto reqListQueryDto);
}
