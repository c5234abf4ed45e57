/*
 * Declares the remote client contract for media app administration: status, whitelist, polling,
 * verification and frozen-state updates, lookups by id, id list, name or media, and clearing of
 * the app id and name cache. The @AdvancedFeignClient annotation marks it to be called as a remote
 * service, so it holds no state of its own. Most methods wrap their payload in DubboResult, which
 * the caller must unwrap. Several others return bare values such as Integer, String or List.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.IdAndNameDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDataDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaSelectDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMediaSelectDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateMediaAppStatusDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateMediaAppVerifyStatusDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 媒体应用
 */
@AdvancedFeignClient
public interface RemoteMediaAppBackendService {

    /**
     * Takes ReqUpdateMediaAppStatusDto, the same request type that the whitelist, polling and
     * frozen-state updates take.
     */
    DubboResult<MediaAppDto> updateMediaAppStatus(ReqUpdateMediaAppStatusDto reqUpdateMediaAppStatusDto);

    /**
     * 更新白名单
     *
     * @param reqUpdateMediaAppStatusDto
     * @return
     */
    Integer updateMediaAppWhitelistStatus(ReqUpdateMediaAppStatusDto reqUpdateMediaAppStatusDto);


    /**
     * 更新轮询状态
     * @param reqUpdateMediaAppStatusDto
     * @return
     */
    DubboResult<Boolean> updateCheckMediaLinkStatus(ReqUpdateMediaAppStatusDto reqUpdateMediaAppStatusDto);

    DubboResult<Integer> updateMediaAppVerifyStatus(ReqUpdateMediaAppVerifyStatusDto reqUpdateMediaAppVerifyStatusDto);

    DubboResult<MediaAppDto> getMediaApp(Long id);

    /**
     * 删除缓存 appIdAndName
     * @return
     */
    DubboResult<Boolean> delAllAppIdAndName();

    /**
     * 根据APP名称模糊匹配 获取APP集合
     * @param appName
     * @return
     */
    DubboResult<List<Long>> getAppIdsByName(String appName);

    DubboResult<String> getAppNameById(Long appId);

    /**
     * Takes a list of ids and returns a list, so one call covers a whole batch.
     */
    DubboResult<List<MediaAppDto>> getMediaAppByIds(List<Long> appId);

    /**
     * Returns MediaAppDataDto, not the MediaAppDto that getMediaApp returns for the same id.
     */
    DubboResult<MediaAppDataDto> getMediaAppCacheById(Long id);

    /**
     * 获取匹配名称的应用列表
     * @param name
     * @return
     */
    DubboResult<List<MediaAppDto>> getMediaAppListByName(String name);

    DubboResult<List<IdAndNameDto>> selectAppIdsByMediaIds(List<Long> mediaIds);

    DubboResult<Boolean> updateAppFrozenStatus(ReqUpdateMediaAppStatusDto req);

    List<MediaAppDto> selectAppInfoByAppIds(List<Long> appIds);

    Long getAnyoneAppId(Long mediaId);

    String getActivityUrlById(Long appId);

    /**
     * 获取媒体名单
     */
    List<MediaSelectDto> getSelectMediaIdAndName(ReqMediaSelectDto reqMediaSelectDTO);

    /**
     * 获取所有媒体app
     * @return
     */
    List<MediaAppDto> getAll();
}
