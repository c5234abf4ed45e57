/*
 * Declares the remote contract for resource locations. It covers creating and updating them and
 * looking them up by id, tag id, ADX type or impression ids. It also pages and switches them and
 * reads their picture specs, display styles, ad types and crowd-package listings. Writes take
 * ResourceLocationDto and return boolean. add, update, isExistPic and deleteById declare
 * BizException. Several lookups take an Integer adxType or clientType alongside the slot
 * identifier.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.adx;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.bean.dto.SlotDTO;
import cn.com.talrevex.tuia.adx.center.api.bean.dto.SlotDisplayDTO;
import cn.com.talrevex.tuia.adx.center.api.bean.iqiyi.AdType;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.adx.ResourceLocationDto;
import cn.com.talrevex.tuia.adx.center.api.dto.adx.ResourcePicSpecificationDto;
import cn.com.talrevex.tuia.adx.center.api.dto.adx.SlotStyleDto;
import cn.com.talrevex.tuia.adx.center.api.dto.crowd.CrowdDataDTO;
import cn.com.talrevex.tuia.adx.center.api.req.ResourceLocationPageReq;

import java.util.List;

@AdvancedFeignClient
public interface RemoteResourceLocationService {

    boolean add(ResourceLocationDto dto) throws BizException;

    //adx类型，一级和二级的广告位id
    boolean judgeSameSlot(Integer adxType, List<String> slotIds, List<String> posIds);

    public boolean update(ResourceLocationDto dto) throws BizException;

    public ResourceLocationDto getResourceLocationDto(Long id);

    public ResourceLocationDto getResourceLocationForAdx(Long id);

    public PageDto<ResourceLocationDto> pageQuery(ResourceLocationPageReq dto);


    /**
     * 分页查询广告位 专门为投手控制广告位开关使用
     * @param dto
     * @return
     */
    public PageDto<ResourceLocationDto> specificSortPageQuery(ResourceLocationPageReq dto);

    public List<ResourceLocationDto> getAll();

    /**
     * Same shape as changeSwitchStateById on the idea service: one id and an Integer switchState,
     * with a boolean result.
     */
    public boolean changeSwitchStateById(Long id, Integer switchState);


    public List<ResourcePicSpecificationDto> getResourceSpecById(Long id);

    /**
     * 根据id验证广告位是否存在
     * @param id
     * @return
     */
    public boolean isExistPic(Long id) throws BizException;


    public boolean savePutType(Long id, Integer putType);

    public ResourceLocationDto getResourceByTagId(String tagId);

    /**
     * Narrows the getResourceByTagId lookup by an Integer adxType.
     */
    public ResourceLocationDto getResourceByTagIdAndAdxType(String tagId, Integer adxType);


    public Long getGroupIdByResourceId(Long resourceId);


    public void deleteById(Long id) throws BizException;

    public List<String> queryPosIdsById(Long slotId);


    /**
     * Maps a list of impression id strings to resource ids that are also Strings, not Longs.
     */
    public List<String> getResourceIdsByImpIds(List<String> impIds);

    public List<SlotDTO> queryAllSlot(Integer adxType);

    /**
     * Takes adxType together with a String slotId, whereas getSlotStyle below takes adxType alone.
     */
    List<SlotDisplayDTO> getSlotDisplayStyle(Integer adxType, String slotId);

    List<SlotStyleDto> getSlotStyle(Integer adxType);

    public ResourceLocationDto getSimpleResourceLocation(Long id);

    /**
     * Filters in one call by a list of large slot ids, a client type and an agent id.
     */
    List<ResourceLocationDto> queryForList(List<String> largeSlotId, Integer clientType, Long agentId);

    /**
     * 获取广告样式
     * @param clientType
     * @return
     */
    List<AdType> getAdType(Integer clientType);

    /**
     * Returns an Integer for a single ad type id rather than a boolean, matching
     * resourceIdeaIsExistsByAdStyleId on the idea service.
     */
    Integer resourceLocationIsExistsByAdTypeId(Long id);

    /***
     * 获取资源位列表 增加查询条件
     * @param resourceLocationPageReq
     * @return
     */
    List<ResourceLocationDto> getResourceListByCondition(ResourceLocationPageReq resourceLocationPageReq);

    /**
     *  * 查询所有人群包
     * @return
     */
    List<CrowdDataDTO> crowdsList();

    /**
     * 根据关键字查询人群包
     * @param keyword
     * @return
     */
    List<CrowdDataDTO> searchList(String keyword);

    /**
     * Like getAll, it takes no arguments and returns a whole List of ResourceLocationDto with no
     * paging, so its size is bounded only by stored data.
     */
    List<ResourceLocationDto> getAllValid();

}
