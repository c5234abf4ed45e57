/*
 * Declares the remote contract for resource locations. It covers adding, with or without getting
 * the new id back, editing one location or a batch, switching state and deleting. It also looks
 * locations up by id, ad type, tag, impression ids or page request, and lists crowds and searches.
 * Every write declares BizException except changeSwitchStateById, so callers of the others must
 * catch it.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.CrowdDataDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.ResourceIdeaInfoDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.ResourceLocationDto;
import cn.com.talrevex.tuia.adx.center.api.req.ResourceLocationPageReq;

import java.util.List;

@AdvancedFeignClient
public interface RemoteResourceLocationService {

    boolean add(ResourceLocationDto resourceLocationDto) throws BizException;

    /**
     * Use this instead of add when the caller needs the new record's id; add only reports success
     * as a boolean.
     */
    Long addAndGetId(ResourceLocationDto resourceLocationDto) throws BizException;

    boolean update(ResourceLocationDto resourceLocationDto) throws BizException;

    String batchEdit(ResourceLocationDto req) throws BizException;

    ResourceLocationDto getResourceLocationDto(Long id);

    ResourceLocationDto getResourceLocationForAdx(Long id);

    PageDto<ResourceLocationDto> pageQuery(ResourceLocationPageReq req);

    @Deprecated
    PageDto<ResourceLocationDto> specificSortPageQuery(ResourceLocationPageReq req);

    List<ResourceLocationDto> getAll();

    List<ResourceLocationDto> getResourceByAdTypeId(Long adTypeId);

    boolean changeSwitchStateById(Long id, Integer switchState);

    /**
     * The batch switch returns a boolean, while batchEdit and batchDeleteByIds return a String.
     */
    boolean batchChangeSwitchStateById(List<Long> ids, Integer switchState) throws BizException;

    List<ResourceLocationDto> getResourceByTagId(String advertisingSpaceTypesId);

    ResourceLocationDto getResourceByTagIdAndAdxType(String advertisingSpaceTypesId, Integer adxType);

    Long getGroupIdByResourceId(Long id);

    void deleteById(Long id) throws BizException;

    String batchDeleteByIds(List<Long> ids) throws BizException;

    List<String> queryPosIdsById(Long adTypeId);

    List<String> getResourceIdsByImpIds(List<String> impIds);

    ResourceLocationDto getSimpleResourceLocation(Long mediaSlotId);

    /**
     * Returns an Integer rather than a boolean; a null reply would throw when unboxed.
     */
    Integer resourceLocationIsExistsByAdTypeId(Long adTypeId);

    List<ResourceLocationDto> getResourceListByCondition(ResourceLocationPageReq req);

    List<CrowdDataDTO> crowdsList();
    List<CrowdDataDTO> adxCrowdsList();
    /**
     * adxType is passed as a String here and in adxSearchList, whereas
     * getResourceByTagIdAndAdxType takes it as an Integer.
     */
    List<CrowdDataDTO> searchList(String adxType);
    List<CrowdDataDTO> adxSearchList(String adxType);

    List<ResourceLocationDto> getAllValid();

    List<ResourceIdeaInfoDTO> getResourceIdeaInfoByGroupId(Long ownedGroupId);
}
