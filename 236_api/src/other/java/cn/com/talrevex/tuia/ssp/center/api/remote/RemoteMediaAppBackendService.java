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
 * Description: app Dubbo远程接口
 *
 */
@AdvancedFeignClient
public interface RemoteMediaAppBackendService {
    /**
     * Description: 修改app状态
     *
     * @param reqUpdateMediaAppStatusDto
     * @return cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDto
     */
    DubboResult<MediaAppDto> updateMediaAppStatus(ReqUpdateMediaAppStatusDto reqUpdateMediaAppStatusDto);

    /**
     * Description : 修改app验证状态
     *
     * @param reqUpdateMediaAppVerifyStatusDto
     * @return
     */
    DubboResult<Integer> updateMediaAppVerifyStatus(ReqUpdateMediaAppVerifyStatusDto reqUpdateMediaAppVerifyStatusDto);

    /**
     * Description: 获取一个app信息
     *
     * @param appId
     * @return cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDto
     */
    DubboResult<MediaAppDto> getMediaApp(Long appId);

    /**
     * 删除聚合后的媒体帮id
     * @return
     */
    DubboResult<Boolean> delAllAppIdAndName();
    /**
    * @Description: 根据媒体帮名称查询媒体帮Id，模糊查询
    */
    DubboResult<List<Long>> getAppIdsByName(String appName);

    /**
     * 根据Id获取媒体帮Name
     * @param appId
     * @return
     */
    DubboResult<String> getAppNameById(Long appId);

    /**
     * Description: 根据id列表获取app
     *
     * @param idList
     * @return cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDto
     */
    DubboResult<List<MediaAppDto>> getMediaAppByIds(List<Long> idList);

    /**
     * 获取app缓存数据
     *
     * @param appId
     * @return
     */
    DubboResult<MediaAppDataDto> getMediaAppCacheById(Long appId);

    /**
     * 获取app列表
     *
     * @param name
     * @return
     */
    DubboResult<List<MediaAppDto>> getMediaAppListByName(String name);

    /**
     * 根据媒体id列表查询APP
     *
     * @param mediaIds 媒体id列表
     * @return
     */
    DubboResult<List<IdAndNameDto>> selectAppIdsByMediaIds(List<Long> mediaIds);

    /**
    * Description: 冻结或激活app
    *
    * @param reqUpdateMediaAppStatusDto
    * @return cn.com.talrevex.wolf.dubbo.DubboResult<java.lang.Boolean>
    */
    DubboResult<Boolean> updateAppFrozenStatus(ReqUpdateMediaAppStatusDto reqUpdateMediaAppStatusDto);

}
