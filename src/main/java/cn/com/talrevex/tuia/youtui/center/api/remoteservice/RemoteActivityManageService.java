package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.common.PageDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.ActivityType;
import cn.com.talrevex.tuia.youtui.center.api.dto.req.YoutuiActivityReq;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiActivityDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiActivityManageDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiOptionDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiSkinDataDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiSkinTemplateDto;

import java.util.List;

/**
 * <p>
 * 活动接口
 * </p>
 *
 */
@AdvancedFeignClient
public interface RemoteActivityManageService {


    /**
     * 查询活动内容（包含选项）
     *
     * @param activityId
     * @return
     */
    public YoutuiActivityManageDto queryActivity(Long activityId);

    /**
     * 根据活动id批量查询
     *
     * @param activityIds
     * @return
     */
    List<YoutuiActivityManageDto> queryActivityList(List<Long> activityIds);

    /**
     * 分页查询
     *
     * @param youtuiActivityReq
     * @return
     */
    PageDto<YoutuiActivityManageDto> selectPageActivitys(YoutuiActivityReq youtuiActivityReq);

    /**
     *查询所有的活动模板
     * @return
     */
    List<ActivityType> selectAllActivityType();

    /**
     * 根据皮肤模板类型查询皮肤模板
     *
     * @param templateType
     * @return
     */
    List<YoutuiSkinTemplateDto> selectSkinTemplateByTemplateType(Integer templateType);

    /**
     * 查询模板详情
     *
     * @param skinType
     * @return
     */
    YoutuiSkinTemplateDto selectSkinTemplateDetailBySkinType(String skinType);

    /**
     * 根据活动id修改皮肤数据
     *
     * @param activityId
     * @param skinData
     * @return
     */
    Boolean updateActivitySkinDataByActivityId(Long activityId, String skinData);

    /**
     * 保存活动
     *
     * @param youtuiActivityManageDto
     * @return
     */
    Long saveActivity(YoutuiActivityManageDto youtuiActivityManageDto);

    /**
     * 新增皮肤
     *
     * @param youtuiSkinDataDto
     * @return
     */
    Long insertActivitySkin(YoutuiSkinDataDto youtuiSkinDataDto);

    /**
     * 保存活动选项
     * @param youtuiOptionDtos
     * @return
     */
    int saveActivityOption(List<YoutuiOptionDto> youtuiOptionDtos);

    /**
     * 删除活动选项（逻辑删除）
     * @param optionIds
     * @return
     */
    Long deleteActivityOption(List<Long> optionIds);
    /**
     * 删除活动（逻辑删除）
     * @param activityId
     * @return
     */
    int deleteActivity(Long activityId);

    /**
     * 活动选项查询
     * @param activityId
     * @return
     */
    List<YoutuiOptionDto> selectOptionByActivityId(Long activityId);

    /**
     * 皮肤数据查询
     * @param activityId
     * @return
     */
    YoutuiSkinDataDto selectActivitySkinByActivityId(Long activityId);

    /**
     * 分页查询模板
     * @param pageNo
     * @param pageSize
     * @return
     */
    PageDto<YoutuiSkinTemplateDto> selectSkinTemplateByPage(Integer pageNo, Integer pageSize);

    /**
     * 新增皮肤模板
     *
     * @param youtuiSkinTemplateDto
     * @return
     */
    Long saveSkinTemplate(YoutuiSkinTemplateDto youtuiSkinTemplateDto);

    /**
     * 根据活动id删除选项
     *
     * @param activityId
     * @return
     */
    Long deleteOptionByActivityId(Long activityId);

    /**
     * 根据活动id批量查询
     * @param activityIds
     * @return
     */
    List<YoutuiActivityDto> selectActivitiesByIds(List<Long> activityIds);

    /**
     * 获取所有未删除的活动
     * @return
     */
    List<YoutuiActivityDto> selectAllActivities();
}
