/*
 * Declares the remote contract for media apps, with every answer wrapped in DubboResult. Lookups
 * go by media id, app id, app name or sub-account id, listing is paged, and writes go through
 * insert, update, updateIfNotNull and calls named for cache and name updates. The count and row
 * queries take the same ReqPageQueryMediaApp, so they should be given the same filter for the
 * count to match the rows.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.IdAndNameDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqPageQueryMediaApp;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateMediaApp;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaAppService {

    /**
     * Takes a single media id; selectAppByMediaIds takes a list of them and returns the same
     * MediaAppDto row type.
     */
    DubboResult<List<MediaAppDto>> selectByMediaId(Long mediaId);

    DubboResult<List<MediaAppDto>> selectByAppIds(List<Long> appIds);

    DubboResult<MediaAppDto> getMediaAppByName(String appName);

    DubboResult<Integer> insert(MediaAppDto mediaApp);

    // 分页查询
    DubboResult<Integer> selectAmountByPageQuery(ReqPageQueryMediaApp pageQueryMediaApp);
    /**
     * ReqPageQueryMediaApp is also taken by selectAmountByPageQuery, selectBySubAccountId and
     * selectCountBySubAccountId.
     */
    DubboResult<List<MediaAppDto>> selectMediaAppList(ReqPageQueryMediaApp pageQueryMediaApp);

    // 更新信息
    DubboResult<Integer> update(ReqUpdateMediaApp updateMediaApp);

    // 通过媒体ID查询
    DubboResult<List<IdAndNameDto>> selectAppIdAndNameByMediaId(Long mediaId);
    /**
     * selectAppIdAndName and getAppIdAndName have the same signature: a list of app ids in,
     * IdAndNameDto rows out.
     */
    DubboResult<List<IdAndNameDto>> selectAppIdAndName(List<Long> appIds);

    // 通过平台媒体appId获取媒体信息，不使用缓存
    DubboResult<MediaAppDto> getMediaApp(Long appId);

    // 通过媒体id查询媒体信息
    DubboResult<List<MediaAppDto>> selectAppByMediaIds(List<Long> mediaIds);

    // 获取app id, 和 app name
    DubboResult<List<IdAndNameDto>> getAppIdAndName(List<Long> appIds);

    /**
     * 更新媒体帮缓存
     *
     * @param appId
     * @return
     */
    DubboResult<Boolean> updateMediaAppCache(Long appId);

    /**
     * 更新媒体帮id和媒体帮广告名称
     *
     * @param appId
     * @param appName
     * @return
     */
    DubboResult<Boolean> updateAppIdAndName(Long appId, String appName);

    /**
     * 按子账号id分页查询平台媒体id列表
     *
     * @param reqPageQueryMediaApp
     * @return
     */
    DubboResult<List<MediaAppDto>> selectBySubAccountId(ReqPageQueryMediaApp reqPageQueryMediaApp);

    /**
     * 根据子账号id获取媒体帮数量
     *
     * @param reqPageQueryMediaApp
     * @return
     */
    DubboResult<Integer> selectCountBySubAccountId(ReqPageQueryMediaApp reqPageQueryMediaApp);

    /**
     * Takes one sub-account id, while selectAppListBySubMediaIds takes a list; neither takes a
     * paging request.
     */
    DubboResult<List<MediaAppDto>> selectAppListBySubMediaId(Long subAccountId);

    /**
     * 根据子账号id列表查询媒体帮列表
     */
    DubboResult<List<MediaAppDto>> selectAppListBySubMediaIds(List<Long> subAccountIds);

    /**
     * Takes a whole MediaAppDto, unlike update, which takes ReqUpdateMediaApp; both answer with an
     * Integer.
     */
    DubboResult<Integer> updateIfNotNull(MediaAppDto mediaAppDto);
}
