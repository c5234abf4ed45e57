package cn.com.talrevex.tuia.core.biz.service.app;

import cn.com.talrevex.tuia.core.api.dto.AppBaseDto;
import cn.com.talrevex.tuia.core.api.dto.AppDto;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppIdDO;
import cn.com.talrevex.tuia.core.biz.entity.GetAppDataEntity;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAppDataEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaTagDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoDto;

import java.util.List;
import java.util.Map;

/**
 * Application data access: red-packet switch, flow-ban tags, manager-scoped queries, paging, slot
 * and industry-tag lookups keyed by app id.
 */
public interface AppService {

    /**
     * [批量]根据应用ID,修改应用红包开关
     */
    void updateAppByIdsAndBag(List<Long> appIdList, Integer closebag) throws TuiaCoreException;

    /**
     * [批量]根据红包开关状态查询应用Id
     *
     * @param appIdList
     * @param closebag
     * @return
     * @throws TuiaCoreException
     */
    List<Long> selectAppIdsByClosebag(List<Long> appIdList, Integer closebag) throws TuiaCoreException;

    /**
     * 根据应用id，更新媒体流量禁止类型
     *
     * @param appId  应用id
     * @param type   类型：fail投放失败，unexpose未曝光，prereel视频前贴
     * @param banned 禁止标识：yes禁止，no不禁止
     */
    int updateFlowBannedTag(Long appId, String type, String banned) throws TuiaCoreException;

    /**
     * 媒体可转化禁止点
     *
     * @param appId
     * @param type
     * @param banned
     * @return
     * @throws TuiaCoreException
     */
    int updateBannedTag(Long appId, String type, String banned, Integer advertType) throws TuiaCoreException;

    /**
     * 根据应用Id查询数据
     *
     * @return
     * @throws TuiaCoreException
     */
    List<AppDO> selectListByAppIds(List<Long> idList) throws TuiaCoreException;

    /**
     * 根据应用ID查询
     *
     * @param appId 应用ID
     * @return
     */
    AppDO selectByAppId(Long appId);

    /**
     * 根据多个appName查询id
     *
     * @param appName
     * @return
     * @throws TuiaCoreException
     */
    List<Long> selectAppIdsByName(String appName) throws TuiaCoreException;

    /**
     * 插入数据
     *
     * @return
     * @throws TuiaCoreException
     */
    Integer insertData(List<AppDO> appDOList) throws TuiaCoreException;

    /**
     * 打标数据导出
     *
     * @return
     * @throws TuiaCoreException
     */
    List<AppDO> exportTagData() throws TuiaCoreException;

    /**
     * 分页查询
     *
     * @param pageQueryAppDataEntity
     * @return
     * @throws TuiaCoreException
     */
    List<AppDO> selectListByPage(PageQueryAppDataEntity pageQueryAppDataEntity) throws TuiaCoreException;

    /**
     * 分页查询
     *
     * @param pageQueryAppDataEntity
     * @return
     * @throws TuiaCoreException
     */
    Integer selectAmountByPage(PageQueryAppDataEntity pageQueryAppDataEntity) throws TuiaCoreException;

    /**
     * 获取数据
     *
     * @param appId
     * @param userId
     * @param tagDivide
     * @return
     * @throws TuiaCoreException
     */
    List<AppDO> getAppData(Long appId, Long userId, Integer tagDivide) throws TuiaCoreException;

    /**
     * 经理人插入数据
     *
     * @return
     * @throws TuiaCoreException
     */
    Integer insertManagerData(AppDO appDO) throws TuiaCoreException;

    /**
     * 经理人更新数据
     *
     * @return
     * @throws TuiaCoreException
     */
    Integer updateManagerData(AppDO appDO) throws TuiaCoreException;

    /**
     * 经理人权限,ids=null
     *
     * @return 应用ids
     */
    AppIdDO getIdsByManager() throws TuiaCoreException;

    /**
     * 检索所有未删除应用个数
     *
     * @return
     * @throws TuiaCoreException
     */
    Integer selectTuiaAppCount() throws TuiaCoreException;

    /**
     * 获得所有appId
     *
     * @return
     * @throws TuiaCoreException
     */
    List<Long> selectAllAppIds() throws TuiaCoreException;

    /**
     * Sets the lucky-bag sending flag of one app; the returned Integer is the update result.
     */
    Integer updateSendLuckybag(Long appId, Integer sendLucekbag) throws TuiaCoreException;

    /**
     * Returns only the app ids that match the criteria in the request entity.
     */
    List<Long> selectIdsByAppDataReq(GetAppDataEntity getAppDataEntity) throws TuiaCoreException;

    List<AppDO> selectAllAppInfo() throws TuiaCoreException;

    /**
     * Batch form of an update; callers get one Integer back for the whole list.
     */
    Integer batchUpdateApp(List<AppDO> appDOList);

    Integer updateIsHandledSlotByAppId(AppDO appDO) throws TuiaCoreException;

    /**
     * Keyed by app id; each value holds that app's slot info.
     */
    Map<Long, List<SlotInfoDto>> getAppSlotMap(List<Long> appIds);

    /**
     * Keyed by app id, so each id maps to at most one AppDO.
     */
    Map<Long, AppDO> getAppMap(List<Long> appIds);

    List<AppBaseDto> queryAppBaseInfoByIds(List<Long> ids);

    /**
     * Keyed by app id; each value is a single industry tag name.
     */
    Map<Long, String> getTalrevexAppIndustryTagNameMap(List<Long> dataAppIds);

    /**
     * Keyed by app id; unlike the name map above, each app may carry several media tags.
     */
    Map<Long,List<MediaTagDto>> getAppIndustryTagMap(List<Long> dataAppIds);

    Integer updateAppToAlreadyHandledWhitList(AppDO appDO);

    /**
     * Returns ids only, not full app records.
     */
    List<Long> selectUnInitAppIdList();

    /**
     * Ids come in two forms here: advert ids as Long, app ids as String.
     */
    List<AppDto> selectAppByAdvertIdAppIdsAppTagAppName(List<Long> advertIds, List<String> appIdList,
                                                               String langVersion, String appName, String tagName);
}
