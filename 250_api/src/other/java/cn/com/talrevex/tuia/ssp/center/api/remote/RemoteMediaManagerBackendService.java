/*
 * Remote client contract for linking media to their managers. It creates links singly or in bulk,
 * deletes them by media id and lists them by manager or by media. The return shapes are mixed:
 * some calls use DubboResult, others a bare Integer, int or List.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaManagerDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMediaManagerCreateDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
@SuppressWarnings("unchecked")
public interface RemoteMediaManagerBackendService {
    public DubboResult<Integer> createMediaManager(ReqMediaManagerCreateDto param);

    public DubboResult<Integer> createMediaManagerList(List<ReqMediaManagerCreateDto> param);

    /**
     * This call returns a bare Integer and takes the external-manager flag as a separate Integer
     * applied to the whole list.
     */
    public Integer createMediaManagers(List<ReqMediaManagerCreateDto> reqMediaManagerCreateDtoList, Integer isExternalManager);

    public DubboResult<Integer> deleteByMediaId(Long param);

    public DubboResult<List<MediaManagerDto>> listByManagerId(Long param);

    public DubboResult<List<MediaManagerDto>> listByMediaId(Long param);

    public DubboResult<List<MediaManagerDto>> listByMediaList(List<Long> mediaIds);

    public List<MediaManagerDto> listByManagerIds(List<Long> managerIds);

    int insert(MediaManagerDto mediaManagerDto);

    List<Long> listNotAllocateManagerMediaId();



}
