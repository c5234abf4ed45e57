package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.algo.ActivitySkinTitleCutDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.algo.ActivitySkinTitleDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.algo.ActivitySkinTitleOrientDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.algo.ActivitySkinTitleReqDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.algo.ActivityTitleAlgoOrientDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.algo.ActivityTitleFirstTagDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.algo.ActivityTitleListAlgoKeyDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.algo.ActivityTitleNeedCutDTO;

import java.util.List;

/**
 * Remote Feign client. Every call crosses the network, so arguments and results are serialized and
 * a call can fail on transport as well as on the service. Methods before the algorithm markers
 * serve the title bank. The marked block is for the algorithm side. Its status filter takes 0
 * unmarked, 1 qualified, 2 unqualified, 3 pending, or null for all statuses.
 * getActivityTitleAllList and getActivityTitleAllListCount take the same status, so pass the same
 * value to both to get a count that matches the list.
 */
@AdvancedFeignClient
public interface RemoteActivityAlgoTitleService {

    /**
     * 分页列表活动标题（题库）
     * @return
     */
    PageDto<ActivitySkinTitleDTO> getActivityTitleList(ActivitySkinTitleReqDTO reqDTO);

    /**
     * 存入活动标题（题库）
     * @return
     */
    int saveActivityTitle(ActivitySkinTitleDTO dto);

    // =================== 以下为算法接口 ==================

    /**
     * 获取活动皮肤标题列表
     *
     * @param status 0未标记 1合格 2不合格 3待确定 为null则全部
     * @return
     */
    List<ActivitySkinTitleDTO> getActivityTitleAllList(Integer status);

    /**
     * 获取活动皮肤标题列表大小
     * @param status 0未标记 1合格 2不合格 3待确定 为null则全部
     * @return
     */
    int getActivityTitleAllListCount(Integer status);

    /**
     * Takes the whole title DTO. It sits inside the algorithm block, next to the status-filtered
     * list and count.
     */
    int updateActivityTitle(ActivitySkinTitleDTO dto);

    /**
     * A separate remote operation from updateActivityTitle with the same DTO type. Pick one by the
     * method name, since both take the full DTO.
     */
    int updateActivityTitleByContent(ActivitySkinTitleDTO dto);

    // =================== 以上为算法接口 ==================

    /**
     * 获取活动标题详情
     *
     * @param id 活动标题ID
     * @return
     */
    ActivitySkinTitleDTO getActivityTitleDetail(Long id);

    /**
     * 精准筛选标题
     *
     * @param orientDTO
     * @return
     */
    List<ActivitySkinTitleOrientDTO> getActivityTitleOrientList(ActivitySkinTitleOrientDTO orientDTO);

    /**
     * 批量更新精准筛选标题结果
     *
     * @param orientDTOList
     * @return
     */
    Boolean updateActivityTitleOrient(List<ActivitySkinTitleOrientDTO> orientDTOList);

    /**
     * 标签配置列表
     *
     * @return
     */
    List<ActivityTitleFirstTagDTO> getActivityTitleTagList();

    /**
     * 更新标签配置
     *
     * @param titleFirstTagDTO
     * @return
     */
    Boolean updateActivityTitleTag(ActivityTitleFirstTagDTO titleFirstTagDTO);

    /**
     * 皮肤标题详情列表
     *
     * @param idList
     * @return
     */
    List<ActivitySkinTitleDTO> listActivityTitleDetail(List<Long> idList);

    /**
     * 算法用：获取已精准筛选过该标题对应的活动
     *
     * @param keyDTO
     * @return
     */
    List<ActivityTitleAlgoOrientDTO> listOrientTitles(ActivityTitleListAlgoKeyDTO keyDTO);

    /**
     * 算法用：获取可用的活动标题
     *
     * @param keyDTO
     * @return
     */
    List<ActivityTitleAlgoOrientDTO> listCanUseActivityTitles(ActivityTitleListAlgoKeyDTO keyDTO);

    /**
     * 算法用：获取标题拆分句
     *
     * @param reqDTO
     * @return
     */
    List<ActivitySkinTitleCutDTO> getTitleCutList(ActivitySkinTitleCutDTO reqDTO);

    /**
     * 算法用：获取需要拆分的标题
     *
     * @param reqDTO
     * @return
     */
    List<ActivityTitleNeedCutDTO> getTitleNeedCutList(ActivityTitleNeedCutDTO reqDTO);

    /**
     * 算法用：保存拆分标题
     *
     * @param dto
     * @return
     */
    int saveTitleCut(ActivitySkinTitleCutDTO dto);

    /**
     * 算法用：获取活动皮肤可用过的标题
     *
     * @param activityId 活动皮肤ID
     * @return
     */
    List<Long> listActivityUseConfirmTitle(Long activityId, Integer isType);

    /**
     * 算法用：获取题库标题成模列表
     *
     * @param textTitleId 题库标题ID
     * @return
     */
    List<ActivitySkinTitleOrientDTO> listActivitySkinTemplateByTitleId(Long textTitleId, Integer skinType);

    /**
     * 算法用：黑词二次标题列表
     *
     * @param firstTitleId  一次标题
     * @param secondTitleIds    二次标题列表
     * @return
     */
    Boolean updateFirstTitleBlackSecondTitleIds(Long firstTitleId, List<Long> secondTitleIds);

    /**
     * 算法用：获取黑词二次标题列表
     *
     * @param reqDTO
     */
    PageDto<ActivitySkinTitleDTO> listFirstTitleBlackSecondTitleIds(ActivitySkinTitleReqDTO reqDTO);

    /**
     * 获取一次命中过活动
     *
     * @return
     */
    List<Long> listActivityIdByHasFirstTitleName();

    /**
     * 批量删除标题样式
     *
     * @param fontType 标题样式
     * @return
     */
    Boolean deleteFontByFontType(Integer fontType);

    /**
     * 获取标题列表
     *
     * @param reqDTO
     * @return
     */
    List<ActivitySkinTitleDTO> listActivityTitleByTitleContent(ActivitySkinTitleReqDTO reqDTO);

    /**
     * 获取参考活动所有标签
     *
     * @param titleId
     * @return
     */
    List<Long> titleTags(Long titleId);

}
