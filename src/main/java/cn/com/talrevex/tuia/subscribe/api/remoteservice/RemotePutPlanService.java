package cn.com.talrevex.tuia.subscribe.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.subscribe.api.dto.PageDto;
import cn.com.talrevex.tuia.subscribe.api.dto.PutPlanDto;
import cn.com.talrevex.tuia.subscribe.api.dto.PutPlanQueryParam;

/**
 * 投放计划表 服务类
 */
@AdvancedFeignClient
public interface RemotePutPlanService {
    /**
     * 新增
     * @throws BizException
     */
    Boolean addPlan(PutPlanDto putPlan)throws BizException;

    /**
     * 修改
     * @throws BizException
     */
    Boolean editPlan(PutPlanDto putPlan)throws BizException;

    /**
     * 投放计划详情
     * @throws BizException
     */
    PutPlanDto queryDetail(Long id)throws BizException;

    /**
     * 分页列表
     */
    PageDto<PutPlanDto> listPlan(PutPlanQueryParam putPlanQueryParam);

    /**
     * 删除一个计划
     * @throws BizException
     */
    Boolean delPlan(Long id)throws BizException;
}
