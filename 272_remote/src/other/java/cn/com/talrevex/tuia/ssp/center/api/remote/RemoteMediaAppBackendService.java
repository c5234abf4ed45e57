/*
 * Declares a Feign client interface for media-app backend work: status and verify-status updates,
 * lookups by id, name or id list, and cache reads and deletes. Most methods wrap their value in
 * DubboResult, so a caller reads the value only after checking the wrapper, but the last two
 * return bare values.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.IdAndNameDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDataDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateMediaAppStatusDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateMediaAppVerifyStatusDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * AppBackend 远程调用service
 *
 */
@AdvancedFeignClient
public interface RemoteMediaAppBackendService {
    /**
     *  修改媒体应用的申请状态
     */
    DubboResult<MediaAppDto> updateMediaAppStatus(ReqUpdateMediaAppStatusDto statusDto);
    /**
     *  修改媒体应用的验收状态
     */
    DubboResult<Integer> updateMediaAppVerifyStatus(ReqUpdateMediaAppVerifyStatusDto statusDto);
    /**
     *  查询媒体应用
     */
    DubboResult<MediaAppDto> getMediaApp(Long id);

    /**
     * 删除媒体应用Id和媒体应用名称映射缓存
     */
    DubboResult<Boolean> delAllAppIdAndName();

    /**
     * 获取模糊查询出来的媒体应用Id
     */
    DubboResult<List<Long>> getAppIdsByName(String appName);

    /**
     * 根据媒体应用Id查询媒体应用名称
     */
    DubboResult<String> getAppNameById(Long appId);

    /**
     * 根据媒体应用Ids获取媒体应用信息
     */
    DubboResult<List<MediaAppDto>> getMediaAppByIds(List<Long> appIds);

    /**
     * 根据媒体应用Id查询媒体应用数据，需经缓存
     */
    DubboResult<MediaAppDataDto> getMediaAppCacheById(Long appId);

    /**
     * 根据媒体应用名称查询媒体应用信息
     */
    DubboResult<List<MediaAppDto>> getMediaAppListByName(String appName);

    /**
     * Maps a list of media ids to app id and name pairs, wrapped in DubboResult.
     */
    DubboResult<List<IdAndNameDto>> selectAppIdsByMediaIds(List<Long> mediaIdList);

    /**
     * Takes the same request type as updateMediaAppStatus but reports only a Boolean instead of
     * the updated app.
     */
    DubboResult<Boolean> updateAppFrozenStatus(ReqUpdateMediaAppStatusDto reqUpdateMediaAppStatusDto);

    /**
     * Returns a bare list, unlike getMediaAppByIds, which takes an id list too but wraps its list
     * in DubboResult.
     */
    List<MediaAppDto> selectAppInfoByAppIds(List<Long> applySuccIds);

    /**
     * 根据应审核APP Id查询随便一个审核成功APP的Id
     */
    Long getAnyoneAppId(Long appId);
}
