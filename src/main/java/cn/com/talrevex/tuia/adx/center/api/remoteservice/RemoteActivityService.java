package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.ActivityIdAndNameDto;
import cn.com.talrevex.tuia.adx.center.api.dto.ActivityInfo;
import cn.com.talrevex.tuia.adx.center.api.dto.ActivityOptionDto;
import cn.com.talrevex.tuia.adx.center.api.dto.ActivityOptionNoticeDto;
import cn.com.talrevex.tuia.adx.center.api.dto.ActivityShieldingDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.ActivitySkinDataDto;
import cn.com.talrevex.tuia.adx.center.api.dto.ActivityType;
import cn.com.talrevex.tuia.adx.center.api.dto.HistoryVersionDto;
import cn.com.talrevex.tuia.adx.center.api.dto.SkinLayerDto;
import cn.com.talrevex.tuia.adx.center.api.dto.SkinTemplateDataDto;
import cn.com.talrevex.tuia.adx.center.api.dto.TuiaActivityDto;
import cn.com.talrevex.tuia.adx.center.api.dto.req.ActivityOptionReq;
import cn.com.talrevex.tuia.adx.center.api.dto.req.ReqActivityQuery;
import cn.com.talrevex.tuia.adx.center.api.req.ReqPageQuery;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 * activity马上中产奖平台
 */
@AdvancedFeignClient
public interface RemoteActivityService {

    /**
     * 获取活动
     * @param tuiaActivityId 活动ID
     * @return
     */
    public DubboResult<TuiaActivityDto> getActivity(Long tuiaActivityId);

    /**
     * 批量获取活动
     * @param ids 活动IDS
     * @return 活动列表
     */
    public DubboResult<List<TuiaActivityDto>> getActivityList(List<Long> ids);

    /**
     * 查询已关联该皮肤的活动列表
     * @param activityDto
     * @return
     */
    DubboResult<List<TuiaActivityDto>> getActivityListByTitleId(TuiaActivityDto activityDto);

    /**
     * 根据标题查询活动ids
     * @param title
     * @return
     */
    public DubboResult<List<Long>> selectActivityIdsByTitle(String title);

    /**
     * 删除活动
     * @param tuiaActivityId
     * @return
     */
    public DubboResult<Long> deleteActivity(Long tuiaActivityId);

    /**
     * 保存活动
     * @param activityDto
     * @return
     */
    public DubboResult<Long> saveActivity(TuiaActivityDto activityDto);

    /**
     * 修改活动
     * @param activityDto
     * @return
     */
    Long updateActivity(TuiaActivityDto activityDto);

    /**
     * 查询活动列表
     * @param pageIndex
     * @param pageSize
     * @param consumerId
     * @param title
     * @param isOpen
     * @return
     */
    DubboResult<PageDto<TuiaActivityDto>> selectPageActivity(Integer pageIndex, Integer pageSize, Long consumerId,
                                                             String title, Integer isOpen);

    /**
     * 查询活动可选选项
     * @param activityId
     * @param includeDel 是否包含已删除
     * @return
     */
    public DubboResult<List<ActivityOptionDto>> selectActivityOptionByActivityId(Long activityId, Boolean includeDel);

    /**
     * 查询选项
     * @param optionId
     * @return
     */
    public DubboResult<ActivityOptionDto> selectActivityOption(Long optionId);

    /**
     * 保存活动选项
     * @param activityOptionDtos
     * @return 影响行数
     */
    public DubboResult<Integer> saveActivityOption(List<ActivityOptionDto> activityOptionDtos);

    /**
     * 删除活动选项
     * @param optionId
     * @return
     */
    public DubboResult<Integer> deleteActivityOption(Long optionId);

    /**
     * 批量删除活动选项
     * @param optionIds
     * @return
     */
    @RequestMapping("deleteActivityOptionList")
    public DubboResult<Integer> deleteActivityOption(List<Long> optionIds);

    /**
     * 查询活动皮肤模版信息
     * @param skinId
     * @return
     */
    public DubboResult<SkinTemplateDataDto> selectSkinTemplateById(Long skinId);

    /**
     * 查询某类型所有皮肤模版
     * @param templateType
     * @return
     */
    public DubboResult<List<SkinTemplateDataDto>> selectSkinTemplateByTemplateType(Integer templateType);

    /**
     * 查询素材皮肤模版信息
     * @return
     */
    public DubboResult<List<SkinTemplateDataDto>> selectAllMaterialSkinTemplate();

    /**
     * 查询没有删除的某类型皮肤模版
     * @param templateType
     * @return
     */
    List<SkinTemplateDataDto> selectNotDeleteTemplateType(Integer templateType);

    /**
     * 查询活动皮肤模版信息
      * @param skinType
     * @return
     */
    public DubboResult<SkinTemplateDataDto> selectSkinTemplateBySkinType(String skinType);
    /**
     * 查询素材皮肤模版信息
     * @param skinType
     * @return
     */
    public DubboResult<SkinTemplateDataDto> selectMaterialSkinTemplateBySkinType(String skinType);
    /**
     * 根据从皮肤ID查询素材皮肤主板信息
     * @param skinId 素材皮肤ID
     * @return
     */
    DubboResult<SkinTemplateDataDto> selectMaterialSkinTemplateBySkinId(Long skinId);

    /**
     * 根据从动效皮肤ID查询素材皮肤主板信息
     * @param skinId 素材皮肤ID
     * @return
     */
    DubboResult<SkinTemplateDataDto> selectMaterialSkinTemplateByDynamicEffectId(Long skinId);

    /**
     * 添加或者编辑活动皮肤模版信息
     * @param skinDto
     * @param mdn 操作人名称
     * @return
     */
    public DubboResult<Long> saveSkinTemplate(SkinTemplateDataDto skinDto, String mdn);

    /**
     * 添加或者编辑素材皮肤模版信息
     * @param dataDto
     * @return
     */
    DubboResult<Long> saveMaterialSkinTemplate(SkinTemplateDataDto dataDto, String mdn);

    /**
     * 皮肤模版分页查看
     * @return
     */
    public DubboResult<PageDto<SkinTemplateDataDto>> selectSkinTemplateByPageNew(Integer pageIndex, Integer pageSize,
                                                                                 List<Integer> typesList, Integer start, Integer length);

    /**
     * Same paging as selectSkinTemplateByPageNew, plus organizer and tag filters. Elsewhere in
     * this interface start and length are documented as start time and end time, not as an offset
     * and a size.
     */
    public DubboResult<PageDto<SkinTemplateDataDto>> selectSkinTemplateByPageNewV2(Integer pageIndex, Integer pageSize,
                                                                                   List<Integer> typesList, Integer start, Integer length, String organizer,
                                                                                   String tag);

    /**
     * status comes first here, ahead of pageIndex, so argument lists written for the V2 call
     * cannot be reused as they stand. This variant has no organizer or tag filter.
     */
    public DubboResult<PageDto<SkinTemplateDataDto>> selectSkinTemplateByPageNewV3(Integer status, Integer pageIndex, Integer pageSize,
                                                                                   List<Integer> typesList, Integer start, Integer length);

    /**
     * 皮肤模版分页查看-string
     * @return result
     */
    public DubboResult<PageDto<SkinTemplateDataDto>> selectSkinTemplateByPage(Integer pageIndex, Integer pageSize);
    /**
     * 皮肤模版分页查看v2
     * @return result
     */
    DubboResult<PageDto<SkinTemplateDataDto>> selectSkinTemplateByPageV2(Integer pageIndex, Integer pageSize);
    /**
     * 皮肤模版分页查看
     * @param status 皮肤标题状态
     * @param pageIndex 第几页
     * @param pageSize 每页条数
     * @param typesList 类型
     * @param start 开始时间
     * @param length 结束时间
     * @param tag
     * @return result
     */
    DubboResult<PageDto<SkinTemplateDataDto>> selectSkinTemplateByPageNewV4(Integer status, Integer pageIndex, Integer pageSize,
                                                                                   List<Integer> typesList, Integer start, Integer length, String tag, String templateName);

    /**
     * 素材皮肤模版分页查看
     * @param status 皮肤标题状态
     * @param pageIndex 第几页
     * @param pageSize 每页条数
     * @param typesList 类型
     * @param start 开始时间
     * @param length 结束时间
     * @param organizer
     * @return result
     */
    DubboResult<PageDto<SkinTemplateDataDto>> selectMaterialSkinTemplate(Integer status, Integer pageIndex, Integer pageSize,
                                                                                   List<Integer> typesList, Integer start, Integer length, String organizer, String templateName);
    /**
     * 查询所有未删除的素材模块模版
     * @return
     */
    PageDto<SkinTemplateDataDto> selectNotDeleteSkinTemplateByPage(Integer pageIndex, Integer pageSize);
    /**
     * 查询活动皮肤信息
     * @param activityId
     * @return
     */
    public DubboResult<ActivitySkinDataDto> selectActivitySkinByActivityId(Long activityId);

    /**
     * Has the same signature as selectActivitySkinByActivityId but is a distinct remote operation.
     */
    public DubboResult<ActivitySkinDataDto> selectActivitySkinByActivityIdV2(Long activityId);

    /**
     * 查询活动皮肤信息
     * @param activityIds
     * @return
     */
    public List<ActivitySkinDataDto> selectActivitySkinByActivityIds(List<Long> activityIds);

    /**
     * 查询活动皮肤信息-含皮肤类型
     * @param activityIds
     * @return
     */
    List<ActivitySkinDataDto> selectActivitySkinByActivityIdsV2(List<Long> activityIds);

    /**
     * 插入活动定制皮肤信息
     * @param activitySkinDataDto
     * @return
     */
    public DubboResult<Long> insertActivitySkin(ActivitySkinDataDto activitySkinDataDto);

    /**
     * 修改活动自定义皮肤
     * @param activityId : 活动Id
     * @param data : 皮肤数据
     * @return 修改条数
     */
    public DubboResult<Long> updateActivitySkinDataByActivityId(Long activityId, String data);

    /**
     * 查询所有活动类型
     *
     * @return
     */
    public DubboResult<List<ActivityType>> selectAllActivityType();

    /**
     * 根据指定类型查询活动类型
     * @param type
     * @return
     */
    public DubboResult<List<ActivityType>> selectAllActivityTypeByActivityType(String type);

    /**
     * 自动开启或关闭活动
     * 当now与活动区间的开始日期相等时就开启活动,否则关闭
     * @param now 当前时间
     * @param isOpen true开启false关闭
     */
    DubboResult<List<Long>> autoSwitchActivityStatus(Date now, Boolean isOpen);

    /**
     * 奖品被使用状态查看
     * @param prizeId
     * @return
     */
    public DubboResult<Integer> selectActivityOptionCountByPrizeId(Long prizeId);

    /**
     * 查询活动列表
     * @param activityIds 需要排除的活动
     * @param uniqueCheckFlag
     * @return
     */
    public DubboResult<List<TuiaActivityDto>> selectActivityList(List<Long> activityIds, Boolean uniqueCheckFlag);

    /**
     * 根据活动ID 查询关联活动id
     * @param activityId
     * @return
     */
    public DubboResult<List<Long>> selectRelateActivityIds(Long activityId);

    /**
     * 分页查询活动列表（返回支付宝活动数据）
     * @param pageIndex
     * @param pageSize
     * @param consumerId
     * @param title
     * @return
     */
    public DubboResult<PageDto<TuiaActivityDto>> selectActivityWithAlipay(Integer pageIndex, Integer pageSize, Long consumerId, String title);

    /**
     * 分页查询活动列表
     * @param pageIndex
     * @param pageSize
     * @param consumerId
     * @param title
     * @param isOpen
     * @return
     */
    public DubboResult<PageDto<ActivityInfo>> selectActivity4Award(Integer pageIndex, Integer pageSize, Long consumerId,
                                                                   String title, Integer isOpen);

    /**
     * 查询活动列表
     * @param activityIds
     * @return
     */
    public DubboResult<List<TuiaActivityDto>> selectActivityListForDirectGuidePage(List<Long> activityIds);

    /**
     *  批量得到选项
     * @param optionIds
     * @return
     */
    List<ActivityOptionDto> selectOptionsByIds(List<Long> optionIds, Boolean checkDel);

    /**
     * 分页查询
     * @param activityQuery
     * @return
     */
    DubboResult<PageDto<TuiaActivityDto>> selectPageActivitys(ReqActivityQuery activityQuery);

    /**
     * Returns a bare PageDto, unlike selectPageActivitys, which takes the same ReqActivityQuery
     * type but wraps its result in DubboResult.
     */
    PageDto<TuiaActivityDto> selectPageActivityStocks(ReqActivityQuery reqActivityQuery);

    /**
     * 分页查询 推荐权重比活动数据
     * @param reqActivityQuery
     * @return
     */
    PageDto<TuiaActivityDto> selectPageRecommendActivityStocks(ReqActivityQuery reqActivityQuery);

    /**
     * 查询运营置顶活动数量
     * @return
     */
    Integer selectTopCount();

    /**
     * 获取条件不满足的活动
     * @return
     */
    DubboResult<List<Long>> findBadActivityIds();

    /**
     * The only method on this interface that declares the checked BizException, so callers must
     * catch it or declare it.
     */
    List<ActivityOptionDto> selectByActivityId(Long activityId, Integer is_msgbox) throws BizException;

    /**
     * Returns ids only. Load the activities themselves with getActivityList.
     */
    List<Long> selectActivityIds(ReqPageQuery reqPageQuery);

    /**
     * Sends the whole list of DTOs in one remote call, not one call per activity.
     */
    int updateBatch(List<TuiaActivityDto> activityDtos);

    /**
     * The primitive boolean return means the result never arrives as null, unlike the
     * Boolean-returning methods here.
     */
    boolean submitAudit(Long activityId, Long consumerId);

    /**
     * Takes the same ReqPageQuery as selectActivityIds but selects by preview URL.
     */
    List<Long> selectActivityIdsByPreviewUrl(ReqPageQuery reqPageQuery);

    List<ActivityOptionDto> selectByActAndUserType(ActivityOptionReq activityOptionReq);

    /**
     * Saves all layers in one call. mdn is the operator name, as documented on saveSkinTemplate.
     */
    boolean saveSkinLayer(List<SkinLayerDto> layers, String mdn);

    List<ActivityIdAndNameDto> getActivityByIdsOrName(List<Long> activityIds,  String activityName);

    /**
     * Fetches one stored version of an activity skin, identified by skinType and version number.
     */
    SkinTemplateDataDto getHistorySkinDetail(String skinType, Integer version);

    /**
     * Material-skin counterpart of getHistorySkinDetail, with the same skinType and version key.
     */
    SkinTemplateDataDto getHistoryMaterialSkinDetail(String skinType, Integer version);

    /**
     * Rolls an activity skin back to a version as listed by getSkinHistoryList. mdn records the
     * operator.
     */
    Boolean rollBackSkin(String skinType, Integer version, String mdn);

    /**
     * Material-skin counterpart of rollBackSkin. Take the version from getMaterialSkinHistoryList.
     */
    Boolean rollBackMaterialSkin(String skinType, Integer version, String mdn);

    /**
     * Lists the stored versions for a skinType. These are the version numbers that
     * getHistorySkinDetail and rollBackSkin accept.
     */
    List<HistoryVersionDto> getSkinHistoryList(String skinType);

    /**
     * Material-skin counterpart of getSkinHistoryList.
     */
    List<HistoryVersionDto> getMaterialSkinHistoryList(String skinType);

    /**
     * Primitive boolean return, like submitAudit, so the result is never null.
     */
    boolean recordFavoriteActivity(Long activityId, Long fromArrayConsumedId);

    List<String> listActivityPlanner();

    List<ActivitySkinDataDto> listActivitySkinDataDto(List<Long> activityIds);

    ActivityOptionNoticeDto selectNoticeByActId(Long activityId);

    /**
     * Sets isOpen for every listed activity in one call. autoSwitchActivityStatus instead picks
     * activities by date.
     */
    Boolean updateIsOpenByIds(List<Long> activityIds, Boolean isOpen);

    Boolean shieldingActivity(ActivityShieldingDTO activityShieldingDTO);

    /**
     * Updates a single activity's first title, addressed by activityId.
     */
    Boolean updateActivityFirstTitle(String firstTitle, Long activityId);

    /**
     * Returns ids only, with no paging, unlike selectPageActivitys.
     */
    List<Long> listAllTopActivityId();

    /**
     * Bulk lookup keyed by skinType strings rather than activity ids.
     */
    List<ActivitySkinDataDto> listBySkinTypes(List<String> skinTypeList);

    /**
     * pm 端分页查询
     * @param pageIndex 页码
     * @param pageSize 条数
     * @param type 类型
     * @param typesList 指定类型
     * @param start 开始时间
     * @param length 结束时间
     * @return PageDto
     */
    PageDto<SkinTemplateDataDto> selectSkinTemplateByPageNewV5(Integer pageIndex, Integer pageSize, Integer type, List<Integer> typesList, Integer start, Integer length, String organizer, String tag);

    /**
     * 更新 pm 和用户端是否展示
     * @param activityId 活动id
     * @param isShow isShow
     * @return int
     */
    int updateIsShow(Integer activityId, Integer isShow);

    /**
     * 查询使用激励视频广告的活动
     * @param activityId
     * @return
     */
    List<TuiaActivityDto> listEncourageVideoActivityIds(Long activityId);
}
