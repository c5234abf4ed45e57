package cn.com.talrevex.tuia.media.api.remoteservice;

import cn.com.talrevex.tuia.media.api.dto.MediaAppDataDto;
import cn.com.talrevex.tuia.media.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqUpdateMediaAppStatusDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Backend operations on media apps. getAllAppIdAndName and delAllAppIdAndName return only a
 * success flag, not the ids and names. getMediaAppCacheById returns MediaAppDataDto rather than
 * MediaAppDto.
 */
public interface RemoteMediaAppBackendService {

    /**
     * 修改媒体状态或备注
     *
     * @param reqDto
     * @return
     */
    DubboResult<Boolean> updateMediaAppStatus(ReqUpdateMediaAppStatusDto reqDto);

    /**
     * 根据ID获应用信息
     *
     * @param mediaAppId
     * @return
     */
    DubboResult<MediaAppDto> getMediaApp(Long mediaAppId);

    /**
     * 获取全部应用ID 和 名称
     *
     * @return
     */
    DubboResult<Boolean> getAllAppIdAndName();

    /**
     * 删除全部应用ID和 名称
     *
     * @return
     */
    DubboResult<Boolean> delAllAppIdAndName();

    /**
     * 根据应用名称模糊查询应用IDs
     *
     * @param fuzzyName
     * @return
     */
    DubboResult<List<Long>> getAppIdsByName(String fuzzyName);

    /**
     * 根据应用ID获取应用名称
     *
     * @param mediaAppId
     * @return
     */
    DubboResult<String> getAppNameById(Long mediaAppId);

    /**
     * 根据应用ID列表获取应用
     *
     * @param mediaAppIds
     * @return
     */
    DubboResult<List<MediaAppDto>> getMediaAppByIds(List<Long> mediaAppIds);

    /**
     *  根据id获取应用
     * @param mediaAppId
     * @return
     */
    DubboResult<MediaAppDataDto> getMediaAppCacheById(Long mediaAppId);
}
