/*
 * Declares a Feign client contract with one remote call. It edits a plan page's configuration from
 * an EditPlanPageDto and may throw BizException.
 */
package cn.com.talrevex.tuia.subscribe.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.subscribe.api.dto.EditPlanPageDto;

@AdvancedFeignClient
public interface RemotePlanPageRService {
    /**
     * 编辑计划页面配置
     * @throws BizException
     */
    Boolean editPlanPage(EditPlanPageDto editPlanPageDto)throws BizException;
}
