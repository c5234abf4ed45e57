package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaManagerDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMediaManagerCreateDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Links managers to media. Create and delete return Integer. Lookups go by manager id, by one
 * media id or by a list of media ids. Deletion is by media id only, with no manager id given.
 */
@AdvancedFeignClient
public interface RemoteMediaManagerBackendService {
    /**
     * Description: 添加管理员与媒体关系
     *
     * @param reqMediaManagerCreateDto
     * @return int
     */
    DubboResult<Integer> createMediaManager(ReqMediaManagerCreateDto reqMediaManagerCreateDto);

    /**
     * Description: 根据媒体id删除媒体管理
     *
     * @param mediaId
     * @return
     */
    DubboResult<Integer> deleteByMediaId(Long mediaId);

    /**
     * Description: 根据管理员id获取媒体管理列表
     *
     * @param userManagerId
     * @return List<MediaManagerDto>
     */
    DubboResult<List<MediaManagerDto>> listByManagerId(Long userManagerId);

    /**
     * Description: 根据媒体id获取媒体管理员列表
     *
     * @param mediaId
     * @return List<MediaManagerDto>
     */
    DubboResult<List<MediaManagerDto>> listByMediaId(Long mediaId);

    /**
     * Description: 根据媒体id列表获取媒体管理员列表
     *
     * @param mediaIds
     * @return List<MediaManagerDto>
     */
    DubboResult<List<MediaManagerDto>> listByMediaList(List<Long> mediaIds);

}
