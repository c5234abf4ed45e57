package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.AppManagerDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.IdAndNameDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppSlotDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PlugBuoyConfigDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqGetSlotsByPageDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMediaAppSlot;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSlotList;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateSlotStatusDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateSlotStrategy;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspAdsenseSlotListDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspSlotBackendDetailDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SdkInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotAndAppNameReq;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotAndAppRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotAppId;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotCacheDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotConfigDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotIdAndNameDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotNewDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotQueryDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotSckAlgoDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotSckShieldDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotTagDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotTypeParamDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.algo.ActivityInfo;
import cn.com.talrevex.tuia.ssp.center.api.dto.slot.SlotFeatureDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.slot.SlotInfo;
import cn.com.talrevex.tuia.ssp.center.api.dto.slot.SlotListStatusDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.slot.SlotWhiteListStatusDto;
import cn.com.talrevex.tuia.ssp.center.api.tool.idsquery.IdsQueryParam;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 广告位管轄Service，服务提供方提供远程接口，服务调用方使用
 */
@AdvancedFeignClient
public interface RemoteSlotBackendService {

    /**
     * 根据广告位ID查询详细信息
     * @param slotId
     * @return
     */
    DubboResult<RspSlotBackendDetailDto> getDetail(Long slotId);

    /**添加或修改浮标配置
     * @param dto
     * @return
     */
    DubboResult<Integer> updatePlugBuoyConfig(PlugBuoyConfigDto dto);

    /**
     * 新增浮标配置
     * @param dto
     * @return
     */
    DubboResult<Integer> insertPlugBuoyConfig(PlugBuoyConfigDto dto);
    /**
     * 查询浮标配置
     * @return
     */
    PlugBuoyConfigDto getPlugBuoyConfigDto(Long slotId);

    /**
     * 查询Sdk信息
     * @param slotId
     * @return
     */
    DubboResult<List<SdkInfoDto>> getSdkInfo(Long slotId);

    /**
     *多个广告位细节查询
     * @param listSlotId
     * @return
     */
    DubboResult<List<SlotDto>> getListDetail(List<Long> listSlotId);

    /**
     * 根据条件分页查询
     * @param req 分页查询条件实体
     * @return 查询结果
     */
    DubboResult<PageResultDto<RspAdsenseSlotListDto>> getSlotsByPage(ReqGetSlotsByPageDto req);


    /**
     * 修改广告位竞争力
     * @param req
     * @return
     */
    DubboResult<Boolean> update(ReqUpdateSlotStrategy req);

    /**
     * 广告位 广告位相关信息
     * @return
     */
    DubboResult<List<SlotTypeParamDto>> selectSlotTypeParam();

    /**
     * 更新广告位
     * @param slot 
     * @return
     */
    DubboResult<Boolean> updateSlot(SlotDto slot);

    /**
     * 根据媒体ids 关闭广告位的加密开关
     * @param mediaIds
     * @return 修改成功数
     */
    Integer batchCloseSlotEncStatus(List<Long> mediaIds);

    /**
     * 更新广告位精细化定向
     * @param record
     * @param paramMap
     * @return
     */
    Boolean updateSlotDistiinguishDeep(SlotDto record, Map<String, Object> paramMap);

    /**
     * 跟新广告位准确定向
      * @param record
     * @param paramMap
     * @return
     */
    Boolean updateSlotDistiinguishDeepNew(SlotNewDto record, Map<String, Object> paramMap);

    /**
     * 根据广告位关键字查询广告位Id
     * @param keyword 广告位关键字
     * @return 广告位Id集合
     */
    DubboResult<List<Long>> getSlotIdsByName(String keyword);

    /**
     * 删除广告位缓存
     * @return
     */
    DubboResult<Boolean> delAllSlotIdAndNameCache();

    /**
     *根据广告位ID在数据库查找广告位
     * @param slotId
     * @return
     */
    DubboResult<SlotDto> getSlotById(Long slotId);

    /**
     * 根据广告位ID在缓存中查找广告位
     * @param slotId
     * @return
     */
    DubboResult<SlotCacheDto> getSlotByIdCache(Long slotId);

    /**
     * 根据应用查询广告位
     * @param appId
     * @return
     */
    DubboResult<List<SlotDto>> selectSlotByAppId(Long appId);

    /**
     * 根据广告位id列表查询广告位
     * @param idList
     * @return
     */
    DubboResult<List<SlotDto>> selectSlotBySlotIds(List<Long> idList);

    /**
     * 根据广告位id列表查询广告位 --有过滤条件
     * @param queryDTO
     * @return
     */
    DubboResult<List<SlotDto>> selectSlotBySlotIdsV2(SlotQueryDTO queryDTO);

    /**
     * Lists slot configs by app id, while selectSlotConfigById and selectSlotConfigByIds look them
     * up by slot id.
     */
    DubboResult<List<SlotConfigDto>> selectSlotConfigListByAppId(Long appId);

    /**
     * The DTO is the only argument, so it alone determines which config is written.
     */
    DubboResult<Boolean> updateSlotConfig(SlotConfigDto slotConfigDto);

    /**
     * Takes no arguments, so the caller cannot limit which configs this touches.
     */
    DubboResult<Boolean> scheduleUpdateSlotConfig();

    /**
     * 插入广告位
     * @param slotDto
     * @return
     */
    DubboResult<SlotDto> insert(SlotDto slotDto);

    /**
     * 通过广告位属性参数列表查询该广告位列表data系统使用
     * @param req
     * @return
     */
    DubboResult<List<SlotDto>> selectListByPage(ReqSlotList req);

    /**
     * 根据广告位Id修改广告位状态
     * @param slotId 广告位ID
     * @param slotStatus 状态信息
     * @return 修改结果
     */
    DubboResult<Integer> updateDelStatus(Long slotId, Long slotStatus);

    /**
     * 根据查询参数对象查询广告位列表的总数,用于页面展示
     * @param req 广告位查询参数
     * @return 返回值
     */
    DubboResult<Integer> selectAmountByPage(ReqSlotList req);

    /**
     * 通过媒体id查询广告位Ids，Names
     * @param mediaId
     * @return
     */
    DubboResult<List<IdAndNameDto>> selectIdsByMediaId4data(Long mediaId);

    /**
     * 通过媒体id查询广告位Ids，Names
     * @param mediaId
     * @return
     */
    List<IdAndNameDto>  selectIdsByMediaId(Long mediaId);

    /**
     * 查询广告位列表
     * @param req 查询参数
     * @return 查询结果
     */
    DubboResult<List<SlotDto>> selectListByPage4data(ReqSlotList req);

    /**
     * 根据应用ID列表查询广告位列表
     * @param appIds
     * @return
     */
    DubboResult<List<SlotDto>> selectListByAppIds(List<Long> appIds);

    /**
     * 更新广告位返奖策略
     *
     * @param slotId
     * @param rewardStrategy
     * @return
     */
    DubboResult<Integer> updateManagerStrategyById(Long slotId, Long rewardStrategy);

    /**
     * 查询广告位和应用
     *
     * @param slotAndAppNameReq
     * @return
     */
    DubboResult<List<SlotAndAppRsp>> selectSlotAndAppName(SlotAndAppNameReq slotAndAppNameReq);

    /**
     * 广告位冻结
     *
     * @param req
     * @return
     */
    DubboResult<Boolean> updateSlotFrozenStatus(ReqUpdateSlotStatusDto req);

    /**
     * Refreshes cached data for a single slot.
     */
    DubboResult<Boolean> updateSlotCache(Long slotId);
    /**
     * Per-slot refresh of the id and name cache; delAllSlotIdAndNameCache drops that cache for all
     * slots at once.
     */
    DubboResult<Boolean> updateSoltIdAndNameCache(Long slotId);

    /**
     * @param enableStatus 启用标志
     * @param slotId       广告位id
     * @return
     */
    DubboResult<Integer> updateEnableStatus(final Integer enableStatus, final Long slotId);

    /**
     * 查询广告位与应用信息
     *
     * @param param
     * @return
     */
    List<MediaAppSlotDto> selectMediaAppSlotList(ReqMediaAppSlot param);


    /**
     * Returns slot ids only. Pass them to selectSlotBySlotIds or selectSlotConfigByIds when full
     * records are needed.
     */
    List<Long> listSlotIdsByPublicityId(Long publicityId);

    /**
     * @Description 根据广告位ID查寻广告位配置
     **/
    SlotConfigDto selectSlotConfigById(Long id);

    /**
     * @param slotIdList 广告位列表
     * @return
     * @Description 根据广告位ID查寻广告位配置
     **/
    List<SlotConfigDto> selectSlotConfigByIds(List<Long> slotIdList);

    /**
     * 保存更新浮标接口
     * @param plugBuoyConfig
     * @return
     */
    DubboResult<Integer> updatePlugBuoyConfig2(PlugBuoyConfigDto plugBuoyConfig);

    /**
     * 更新广告位媒体收益优化状态
     * @param slotId 广告位id
     * @return
     */
    Integer updateSlotMsId(Long slotId);
    /**
     * 媒体收益优化广告位查询
     *
     * @param mediaId
     * @return
     */
    List<SlotDto> selectMediaIncomeOptSlot(Long mediaId);

    /**
     * 获取协议媒体的任意广告位
     * @param mediaId
     * @return
     */
    Long getAnyoneSlotId(Long mediaId);

    /**
     * Takes the same ReqSlotList as selectListByPage but returns a bare list, not a DubboResult.
     */
    List<SlotDto> selectSlotListByParam(ReqSlotList slotList);


    /**
     * listSlotDtoBySlotIds takes the same IdsQueryParam and returns full SlotDto objects instead
     * of SlotAppId entries.
     */
    List<SlotAppId> selectSlotAppIds(IdsQueryParam idsQueryParam);

    List<SlotDto> listSlotDtoBySlotIds(IdsQueryParam idsQueryParam);

    /**
     * Applies one flag value, eq, to every slot in slotIds. updateOpenAvailableAdvertisementsList,
     * updateIsLandPageAudit and updateOpenBlackStatus have the same shape.
     */
    Integer updateOpenWhiteStatus(List<Long> slotIds, Integer eq);
    Integer updateOpenAvailableAdvertisementsList(List<Long> slotIds, Integer eq);

    /**
     * 修改落地页审核开关
     * @param slotIds
     * @param eq
     * @return
     */
    Integer updateIsLandPageAudit(List<Long> slotIds, Integer eq);

    /**
     * Same batch shape as updateOpenWhiteStatus: a single eq value for all listed slots.
     */
    Integer updateOpenBlackStatus(List<Long> slotIds, Integer eq);

    /**
     * Same filter type as selectSlotListByParam, but returns SlotIdAndNameDto entries instead of
     * full slots.
     */
    List<SlotIdAndNameDto> selectIdAndNameByParam(ReqSlotList param);

    /**
     * 过滤出已开启白名单的slotid集合
     * @param slotIds
     * @return
     */
    List<Long> filterOpenWhiteList(List<Long> slotIds);

    /**
     * getSlotWhiteStatusById returns a separate SlotWhiteListStatusDto for the same slot id.
     */
    SlotListStatusDto getSlotStatusById(Long slotId);
    /**
     * 列出广告位可获取的推广计划
     */
    List<ActivityInfo> listSlotCanAccessActivity(Long slotId);

    /**
     * 获取投放广告位id
     * @return
     */
    Set<Long> getRedisSlotList();

    /**
     * 获取开启算法屏蔽素材分的广告位ID
     */
    List<SlotInfo> getSckAlgoOpenSlotIds();

    /**
     * 获取广告位屏蔽素材ID
     * @param slotId
     * @return
     */
    List<Long> getSlotShieldMaterialIds(Long slotId);

    /**
     * 批量插入广告位屏蔽素材
     * @param slotSckShieldDtoList
     * @return
     */
    Boolean insertShieldBatch(List<SlotSckShieldDto> slotSckShieldDtoList);

    /**
     * 根据广告位和素材ID批量删除记录
     * @param sckIdList      素材ID
     * @param slotId          广告位id
     * @return
     */
    Boolean deleteShieldsBySlotIdAndSckIds(List<Long> sckIdList, Long slotId);

    SlotWhiteListStatusDto getSlotWhiteStatusById(Long slotId);

    /**
     * 批量插入广告位素材算法功能表
     * @param list
     * @return
     */
    Boolean saveBatchSlotSckAlgo(List<SlotSckAlgoDTO> list);

    /**
     * 根据广告位ID获取素材算法功能开启关闭
     */
    List<SlotSckAlgoDTO> selectSlotSckAlgoBySlotId(Long slotId);
    /**
     * 根据广告位ID获取广告位标签
     */

    List<SlotTagDTO> listSlotTag(List<Long> slotIds);

    /**
     * 获取广告位画像信息
     * @param slotId
     * @return
     */
    SlotFeatureDto getSlotFeature(Long slotId);
    /**
     * 所有定制化广告位id
     */
    List<SlotFeatureDto> getCustomizeIds();

    /**
     * 获取广告封面列表 key:广告id v:广告位列表
     */
    Map<Long,List<Long>> listSlotCanPutActivity();

    /**
     * 根据广告位和应用名模糊搜索广告位id和名字
     */
    DubboResult<List<SlotDto>> selectListBySlotAndAppName(SlotAndAppNameReq slotAndAppNameReq);

    /**
     * Returns ActivityInfo, the same type as listSlotCanAccessActivity, for one slot.
     */
    List<ActivityInfo> listSlotManagerConfigActivity(Long slotId);

    /**
     * Single-slot lookup that returns ids; getManagerInfoBySlotIds takes many slots and returns
     * AppManagerDto entries.
     */
    List<Long> getManagerIdsByslotId( Long slotId );

    /**
     * Declares the checked BizException, so every caller must catch it or rethrow it. The same
     * holds for queryIsLandPageAuditBySlotIdsAndType.
     */
    List<AppManagerDto> getManagerInfoBySlotIds(List<Long> slotIds,Integer type) throws BizException;
    /**
     * 查询落地页是否需要审核
     */
    List<SlotDto> queryIsLandPageAuditBySlotIdsAndType(List<Long> slotIds, Integer type) throws BizException;
    /**
     * 根据广告位获取广告位
     * @param slotId
     * @return
     */
    SlotDto getSlotDtoBySlotId(Long slotId);


    /**
     * 根据广告位获取应用名 和应用运营人
     * @param slotIds
     * @return
     */
    DubboResult<List<AppManagerDto>> newAppNamesBySlotIds(List<Long> slotIds);

    /**
     * 修改预约用途说明
     * @param slotId
     * @param purposeExplain
     * @return
     */
    Boolean updatePurposeExplain(Long slotId, String purposeExplain);
}
