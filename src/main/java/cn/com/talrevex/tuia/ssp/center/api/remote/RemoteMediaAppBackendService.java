/*
 * Declares a remote client for managing media apps. It changes their status, review and frozen
 * flags, reads app details singly, in batches or from cache, and looks up app ids and names by
 * name or keyword. Several flag updates share ReqUpdateMediaAppStatusDto as their request type.
 * Results come either wrapped in DubboResult or bare.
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
 * Marks the interface as a remote client. No method here overrides the Hystrix timeout, so all of
 * them use the client's default.
 */
@AdvancedFeignClient()
public interface RemoteMediaAppBackendService {



    /**
     * 修改媒体APP状态
     */
    DubboResult<MediaAppDto> updateMediaAppStatus(ReqUpdateMediaAppStatusDto params);

    /**
     * Uses the same request type as updateMediaAppStatus, but returns a bare Integer rather than a
     * DubboResult.
     */
    Integer updateMediaAppWhitelistStatus(ReqUpdateMediaAppStatusDto params);

    /**
     * 修改媒体是否检测推广链接是否加点成功的状态
     */
    DubboResult<Boolean> updateCheckMediaLinkStatus(ReqUpdateMediaAppStatusDto params);
    /**
     * 修改媒体APP审核状态
     */
    DubboResult<Integer> updateMediaAppVerifyStatus(ReqUpdateMediaAppVerifyStatusDto params);
    /**
     * 获取媒体详细资料
     */
    DubboResult<MediaAppDto> getMediaApp(Long appId);

    /**
     * 删除redis模糊查询应用名称和id的key
     */
    DubboResult<Boolean> delAllAppIdAndName();

    /**
     * 根据应用名称(like方式)获取媒体列表
     */
    DubboResult<List<Long>> getAppIdsByName(String params);

    /**
     * 根据媒体Id获取媒体名称
     */
    DubboResult<String> getAppNameById(Long appId);

    /**
     * 根据媒体Ids获取媒体详细资料
     */
    DubboResult<List<MediaAppDto>> getMediaAppByIds(List<Long> appIds);


    /**
     * 根据媒体Id获取媒体缓存信息(禁用、审核通过)
     */
    DubboResult<MediaAppDataDto> getMediaAppCacheById(Long appId);

    /**
     * 根据媒体名称获取媒体缓存信息(禁用、审核通过)
     */
    DubboResult<List<MediaAppDto>> getMediaAppListByName(String name);

    /**
     * 获取对应媒体Id的应用名称
     */
    DubboResult<List<IdAndNameDto>> selectAppIdsByMediaIds(List<Long> mediaIds);

    /**
     * Another update driven by ReqUpdateMediaAppStatusDto, this one returning a DubboResult
     * wrapping a Boolean.
     */
    DubboResult<Boolean> updateAppFrozenStatus(ReqUpdateMediaAppStatusDto params);

    /**
     * Bare-list counterpart of getMediaAppByIds: it takes the same kind of id list and yields
     * MediaAppDto, but without the DubboResult wrapper.
     */
    List<MediaAppDto> selectAppInfoByAppIds(List<Long> params);

    /**
     * Takes one app id and returns a single boxed Long id without a wrapper.
     */
    Long getAnyoneAppId(Long appId);

    /**
     * Looks up by activity id rather than app id, and returns a plain String.
     */
    String getActivityUrlById(Long activityId);

    //获取媒体Id和名称
    List<MediaSelectDto> getSelectMediaIdAndName(ReqMediaSelectDto reqMediaSelectDto);

    /**
     * 把所有未删除应用都捞出来
     * @return
     */
    List<MediaAppDto> getAll();

    /**
     * 更改订单广告图标状态
     * @return
     */
    Boolean updateOrderIocnOnoff(ReqUpdateMediaAppStatusDto reqUpdateMediaAppStatusDto);

    /**
     * Returns IdAndNameDto pairs for a keyword, the same shape that selectAppIdsByMediaIds yields
     * for a list of media ids.
     */
    List<IdAndNameDto> fuzzySelectInfo(String keyWord);
}
