package cn.com.talrevex.tuia.core.api.remoteservice.reflow;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.reflow.AppAutoReflowPlanDTO;
import cn.com.talrevex.tuia.core.api.param.AppAutoReflowPlanParam;

import java.util.List;

/**
 * 自动回流方案远程调用接口
 */
@AdvancedFeignClient
public interface RemoteAppAutoReflowPlanService {

    /**
     * 添加应用自动回流方案
     * @param appAutoReflowPlanDTO
     * @return
     */
    boolean save(AppAutoReflowPlanDTO appAutoReflowPlanDTO);

    /**
     * 更新应用自动回流方案
     * @param appAutoReflowPlanDTO
     * @return
     */
    boolean update(AppAutoReflowPlanDTO appAutoReflowPlanDTO);

    /**
     * 获取分页列表
     * @param appAutoReflowPlanParam
     * @return
     */
    PageDto<AppAutoReflowPlanDTO> pageQuery(AppAutoReflowPlanParam appAutoReflowPlanParam);
    /**
     * 通过id查找自动回流方案
     * @param id
     * @return
     */
    AppAutoReflowPlanDTO findAppAutoReflowPlanById(Long id);

    /**
     * 获得当前回流平台下的有效预算方案
     * @param platform
     * @return
     */
    List<AppAutoReflowPlanDTO> getTodayValidPlansByPlatform(String platform, String date);

    /**获得自动回流预算方案*/
    List<AppAutoReflowPlanDTO> getValidPlansByPlatform(String platform, String date);

    /**内部广告主获取回流广告*/
    List<String> getAdvertStrByExternalAccountId(Long id, Long appId);

    /**停用启用*/
    boolean updatePlanStatus(Long id, Integer status);
}
