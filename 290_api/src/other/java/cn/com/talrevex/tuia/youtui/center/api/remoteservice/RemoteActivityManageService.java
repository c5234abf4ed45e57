/*
 * Declares remote calls, through the AdvancedFeignClient annotation, for activity management data:
 * single and batch activity lookup by id, paged search driven by a request object, the list of
 * every activity type, and skin templates filtered by template type.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.common.PageDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.ActivityType;
import cn.com.talrevex.tuia.youtui.center.api.dto.req.YoutuiActivityReq;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiActivityManageDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiSkinTemplateDto;

import java.util.List;

/**
 * @Description 活动管理接口
 *
 */
@AdvancedFeignClient
public interface RemoteActivityManageService {


    /**
     * 活动详情查询
     *
     * @param id
     * @return
     */
    YoutuiActivityManageDto queryActivity(Long id);

    /**
     * Batch form of queryActivity: takes several ids and returns a list of DTOs.
     */
    List<YoutuiActivityManageDto> queryActivityList(List<Long> ids);

    /**
     * 分页查询各类活动
     *
     * @param req
     * @return
     */
   PageDto<YoutuiActivityManageDto> selectPageActivitys(YoutuiActivityReq req);


    List<ActivityType> selectAllActivityType();

    List<YoutuiSkinTemplateDto> selectSkinTemplateByTemplateType(Integer type);
}
