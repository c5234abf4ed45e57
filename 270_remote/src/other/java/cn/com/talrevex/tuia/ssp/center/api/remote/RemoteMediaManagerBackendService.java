package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaManagerDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMediaManagerCreateDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Most calls here wrap their result in DubboResult, but listByManagerIds returns a bare list, so
 * callers must handle both styles when switching between lookups by manager or by media.
 */
@AdvancedFeignClient
public interface RemoteMediaManagerBackendService {

    /**
     * 保存批量media负责人关系
     * @param reqDto
     */
    DubboResult<Integer> createMediaManager(ReqMediaManagerCreateDto reqDto);

    /**
     * 根据媒体id删除MediaManager
     * @param mediaId
     */
    DubboResult<Integer> deleteByMediaId(Long mediaId);

    /**
     *
     * 通过后台用户的id，查询 media manager
     * @param managerId  后台用户的id
     * @return
     */
    DubboResult<List<MediaManagerDto>> listByManagerId(Long managerId);

    /**
     *
     * 某个媒体的负责人是？说明：查询 media manager
     * @param mediaId  媒体id
     * @return
     */
    DubboResult<List<MediaManagerDto>> listByMediaId(Long mediaId);

    /**
     *
     * 多个媒体的负责人是？说明：查询 media manager
     * @param mediaList  媒体id列表
     * @return
     */
    DubboResult<List<MediaManagerDto>> listByMediaList(List<Long> mediaList);

    /**
     *
     * 根据 媒体负责人ids  查询 负责的媒体
     *
     * @param managerIds
     * @return
     */
    List<MediaManagerDto> listByManagerIds(List<Long> managerIds);
}
