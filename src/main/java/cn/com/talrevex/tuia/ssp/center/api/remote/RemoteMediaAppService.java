package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.AppStatisticsDataRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.IdAndNameDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ManagerDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaTagDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqPageQueryMediaApp;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateMediaApp;
import cn.com.talrevex.tuia.ssp.center.api.dto.Result;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotMediaAppDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotStatisticsDataRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.mediaapp.AppBaseInfo;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 媒体应用Service
 */
@AdvancedFeignClient
public interface RemoteMediaAppService {

    /**
     * 根据流量方ID查询流量方下的所有应用列表
     * @param mediaId
     * @return
     */
    DubboResult<List<MediaAppDto>> selectByMediaId(Long mediaId);

    /**
     * 流量方下所有应用
     * @param filterAppIds
     * @return
     */
    DubboResult<List<MediaAppDto>> selectByAppIds(List<Long> filterAppIds);

    /**
     * 根据slotId所在的应用
     * @param slotIdSet slotId列表
     * @return
     */
    Map<Long, SlotMediaAppDto> selectAppBySlotIds(Set<Long> slotIdSet);

    /**
     * 根据应用名称查找应用
     * @param name
     * @return
     */
    DubboResult<MediaAppDto> getMediaAppByName(String name);

    /**
     *添加媒体应用
     * @param mediaApp
     * @return
     */
    DubboResult<Integer> insert(MediaAppDto mediaApp);


    /**
     * 根据条件查询名下应用总数
     * @param req
     * @return
     */
    DubboResult<Integer> selectAmountByPageQuery(ReqPageQueryMediaApp req);

    /**
     * 根据条件查询名下应用列表
     * @param req
     * @return
     */
    DubboResult<List<MediaAppDto>> selectMediaAppList(ReqPageQueryMediaApp req);

    /**
     * 修改应用
     * @param req
     * @return
     */
    DubboResult<Integer> update(ReqUpdateMediaApp req);

    /**
     * 查询名下应用列表的id与名称
     * @param mediaId
     * @return
     */
    DubboResult<List<IdAndNameDto>> selectAppIdAndNameByMediaId(Long mediaId);

    /**
     * 查询媒体应用列表中的id与name
     * @param filterAppIds
     * @return
     */
    DubboResult<List<IdAndNameDto>> selectAppIdAndName(List<Long> filterAppIds);

    /**
     * 查询媒体应用
     *
     * @param appId
     * @return
     */
    DubboResult<MediaAppDto> getMediaApp(Long appId);

    /**
     * 获取应用数据和标签数据
     *
     * @param rspAppStatistics
     * @return
     */
    DubboResult<AppStatisticsDataRsp> buildAppStatisticsTagInfo(AppStatisticsDataRsp rspAppStatistics);

    /**
      * 获取应用数据-标签数据map
      *
      * @param rspAppStatistics
      * @return
      */
    DubboResult<Map<Long, List<MediaTagDto>>> buildAppStatisticsTagInfoMap(List<AppStatisticsDataRsp> rspAppStatistics);

    /**
     * 获取应用标签数据map
     * @param appIds
     * @return
     */
    DubboResult<Map<Long, List<MediaTagDto>>> buildAppStatisticsTagInfoMapByIds(List<Long> appIds);

    /**
     * 获取广告位数据和标签数据
     *
     * @param slotStatistics
     * @return
     */
    DubboResult<SlotStatisticsDataRsp> buildSlotStatisticsTagInfo(SlotStatisticsDataRsp slotStatistics);

    /**
     * 获取广告位数据-标签数据map
     *
     * @param slotStatistics
     * @return
     */
    DubboResult<Map<Long, List<MediaTagDto>>> buildSlotStatisticsTagInfoMap(List<SlotStatisticsDataRsp> slotStatistics);

    /**
     * 获取广告位标签数据map
     * @param slotIds
     * @return
     */
    DubboResult<Map<Long, List<MediaTagDto>>> buildSlotStatisticsTagInfoMapById(List<Long> slotIds);

    /**
     * 根据流量方id集合批量查询app
     *
     * @param mediaIds
     * @return
     */
    DubboResult<List<MediaAppDto>> selectAppByMediaIds(List<Long> mediaIds);

    /**
     * 根据应用ID查询应用列表中的id与name
     * @param filterAppIds
     * @return
     */
    DubboResult<List<IdAndNameDto>> getAppIdAndName(List<Long> filterAppIds);

    /**
     * 更新应用缓存
     * @param appId
     * @return
     */
    DubboResult<Boolean> updateMediaAppCache(Long appId);

    /**
     * 更新缓存中的短id和名字
     * @param appId
     * @param subMediaId
     * @return
     */
    DubboResult<Boolean> updateAppIdAndName(Long appId, String subMediaId);

    /**
     * 查询子账号负责的应用
     * @param req 子账号查询参数
     * @return 应用列表
     */
    DubboResult<List<MediaAppDto>> selectBySubAccountId(ReqPageQueryMediaApp req);

    /**
     * 查询子账号负责的应用总数
     * @param req
     * @return
     */
    DubboResult<Integer> selectCountBySubAccountId(ReqPageQueryMediaApp req);


    /**
     * Single-id form of selectAppListBySubMediaIds.
     */
    DubboResult<List<MediaAppDto>> selectAppListBySubMediaId(Long subMediaId);

    /**
     * 查询子账号负责的应用列表
     * @param subMediaIds
     * @return
     */
    DubboResult<List<MediaAppDto>> selectAppListBySubMediaIds(List<Long> subMediaIds);

    /**
     * 更新不为空的字段
     * @param mediaApp
     * @return
     */
    DubboResult<Integer> updateIfNotNull(MediaAppDto mediaApp);

    /**
     * 根据媒体id查询所分配的应用scm及运营
     * @param mediaId
     * @return
     */
    DubboResult<List<ManagerDto>> selectAdmin(final Long mediaId);

    /**
     *
     * @param mediaId 媒体id
     * @param appKey 应用key
     * @return
     */
    List<AppBaseInfo> selectAppBaseInfo(Long mediaId, String appKey);

    /**
     * 根据应用id列表查询
     *
     * @param appIds
     * @return
     */
    List<AppBaseInfo> selectAppBaseInfoByAppIds(List<Long> appIds);

    /**
     * 根据appKey查询
     *
     * @param appKey
     * @return
     */
    Result<MediaAppDto> getMediaAppByAppKey(String appKey);

    /**
     * 选择性更新应用字段
     * @param appMap
     * @return
     */
    Boolean updateSelective(MediaAppDto appMap);
}
