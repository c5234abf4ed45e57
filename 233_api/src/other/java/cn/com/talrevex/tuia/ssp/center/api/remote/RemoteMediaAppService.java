/*
 * Declares a Feign client for media apps. It offers lookups by media, app, sub-media or name; a
 * paged listing with a separate count call; insert and update; and calls that refresh caches.
 * Every method returns a DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.IdAndNameDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ManagerDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqPageQueryMediaApp;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateMediaApp;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaAppService {

    /**
     * Single-media form; selectAppByMediaIds below takes a list of media ids and returns the same
     * MediaAppDto list type.
     */
    DubboResult<List<MediaAppDto>> selectByMediaId(Long mediaId);

    /**
     * The paged pair selectAmountByPageQuery and selectMediaAppList below share
     * ReqPageQueryMediaApp, as do selectBySubAccountId and selectCountBySubAccountId.
     */
    DubboResult<List<MediaAppDto>> selectByAppIds(List<Long> appIds);

    /**
     * 根据媒体应用名称获取媒体应用
     *
     *
     */
    DubboResult<MediaAppDto> getMediaAppByName(String name);

    /**
     * 插入一条媒体应用
     */
    DubboResult<Integer> insert(MediaAppDto mediaApp);

    /**
     * 获取后台分页查询总条数
     *
     */
    DubboResult<Integer> selectAmountByPageQuery(ReqPageQueryMediaApp req);

    /**
     * 获取媒体应用列表
     */
    DubboResult<List<MediaAppDto>> selectMediaAppList(ReqPageQueryMediaApp req);

    /**
     * 更新媒体应用 需要判断名称是否重复
     *
     */
    DubboResult<Integer> update(ReqUpdateMediaApp req);

    /** 根据媒体id查询应用id和应用名称
     * @param mediaId
     * @return
     */
    DubboResult<List<IdAndNameDto>> selectAppIdAndNameByMediaId(Long mediaId);

    /**
     * Takes the same input as selectByAppIds but returns IdAndNameDto instead of MediaAppDto.
     */
    DubboResult<List<IdAndNameDto>> selectAppIdAndName(List<Long> appIds);

    DubboResult<MediaAppDto> getMediaApp(Long appId);

    DubboResult<List<MediaAppDto>> selectAppByMediaIds(List<Long> mediaIds);

    /**
     * 根据媒体id获取
     * @param mediaIds
     * @return
     */
    DubboResult<List<IdAndNameDto>> getAppIdAndName(List<Long> mediaIds);

    /**
     * Takes only the app id and returns a Boolean; updateAppIdAndName below handles the
     * id-and-name cache separately.
     */
    DubboResult<Boolean> updateMediaAppCache(Long appId);

    /**
     * 更新appIdAndName 缓存以及人群包入库
     * @param id
     * @param name
     * @return
     */
    DubboResult<Boolean> updateAppIdAndName(Long id, String name);

    /**
     * 查询该子媒体旗下的所有应用
     * @param req
     * @return
     */
    DubboResult<List<MediaAppDto>> selectBySubAccountId(ReqPageQueryMediaApp req);

    /**
     * 查询该子媒体旗下的应用数量
     * @param req
     * @return
     */
    DubboResult<Integer> selectCountBySubAccountId(ReqPageQueryMediaApp req);

    /**
     * 查询子媒体下的应用列表
     * @param subMediaId 子媒体id
     * @return
     */
    DubboResult<List<MediaAppDto>> selectAppListBySubMediaId(Long subMediaId);

 /**
     * 多个子媒体对应的多个应用
     * @param subMediaIds
     * @return
     */
    DubboResult<List<MediaAppDto>> selectAppListBySubMediaIds(List<Long> subMediaIds);

    /**
     * Takes a MediaAppDto directly, as insert does, while update uses ReqUpdateMediaApp.
     */
    DubboResult<Integer> updateIfNotNull(MediaAppDto mediaApp);

    /**
     * Returns ManagerDto records for one media id.
     */
    DubboResult<List<ManagerDto>> selectAdmin(Long mediaId);
}
