/*
 * Declares the remote contract for resource ideas: adding, editing, pricing, switching on or off,
 * deleting and querying them by id, slot, switch state or page request. Single-item writes report
 * a boolean, while batchUpdateV4, batchChangeSwitchState and batchDelete report a String. addV4,
 * batchUploadMaterials, updateV4 and deleteById declare BizException, so their callers must handle
 * it; the other methods declare no checked exception.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.ResourceIdeaCombDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.ResourceIdeaDto;
import cn.com.talrevex.tuia.adx.center.api.req.ResourceIdeaBatchPriceDTO;
import cn.com.talrevex.tuia.adx.center.api.req.ResourceIdeaPageReq;
import cn.com.talrevex.tuia.adx.center.api.req.ResourceIdeaQueryReq;

import java.util.List;

@AdvancedFeignClient
public interface RemoteResourceIdeaService {

    boolean addV4(ResourceIdeaCombDTO resourceIdeaCombDTO) throws BizException;

    /**
     * Returns a boxed Boolean, unlike the primitive boolean of addV4, so a null reply is possible
     * and unboxing it throws.
     */
    Boolean batchUploadMaterials(List<ResourceIdeaCombDTO> list) throws BizException;

    boolean updateV4(ResourceIdeaCombDTO resourceIdeaCombDTO) throws BizException;

    String batchUpdateV4(List<ResourceIdeaCombDTO> dtoList);

    PageDto<ResourceIdeaDto> pageQuery(ResourceIdeaPageReq req);

    List<ResourceIdeaDto> queryListByResourceId(Long resourceLocationId);

    List<ResourceIdeaDto> queryListByResourceIdAndPmpType(Long resourceLocationId, Integer pmpType);

    ResourceIdeaDto getIdeaById(Long id);

    boolean changeSwitchStateById(Long id, Integer switchState);

    String batchChangeSwitchState(List<Long> ids, Integer onlineSwitch);

    void deleteById(Long id) throws BizException;

    String batchDelete(List<Long> ids);

    List<Long> selelctAdxSlotIds();

    List<ResourceIdeaDto> queryAllIdeaBySwitchStatus(Integer switchState);

    List<Long> selectIds(ResourceIdeaPageReq req);

    ResourceIdeaDto queryIdeaById(Long id);

    ResourceIdeaDto getIdeaWithPictureAndGroup(Long id);

    List<ResourceIdeaDto> queryAlgoIdeaBySwitchStatus();

    /**
     * Deprecated, so calls still compile but warn; queryAlgoIdeaBySwitchStatus and
     * queryAlgoIdeaBySwitchStatusV4 are the similarly named lookups that are not deprecated.
     */
    @Deprecated
    List<ResourceIdeaDto> getAlgIdeaBySwitchStatus();

    List<ResourceIdeaDto> queryAlgoIdeaBySwitchStatusV4();

    List<ResourceIdeaDto> queryPdIdeaBySwitchStatus();

    /**
     * Returns an Integer rather than a boolean, so the caller gets a number and must allow for a
     * null reply before unboxing.
     */
    Integer resourceIdeaIsExistsByAdStyleId(List<Long> adStyleIds);

    List<Long> getAllDirectSlotIds();

    List<ResourceIdeaDto> queryIdeaList(ResourceIdeaQueryReq resourceIdeaQueryReq);

    PageDto<ResourceIdeaDto> specificSortPageQuery(ResourceIdeaPageReq req);

    List<ResourceIdeaDto> queryIdeaListByIdeaIds(List<Long> ids);

    List<ResourceIdeaDto> getValidIdeas(ResourceIdeaQueryReq req);

    List<ResourceIdeaDto> selectIdeaListByDeliveryManageSwitch(Long mediaUnitId,Integer deliveryType);

    /**
     * Also returns a boxed Boolean, as updatePhoneModel does, so callers should check for null
     * before using it as a condition.
     */
    Boolean modifyIdeaNameById(Long id, String name, String mediaName);

    boolean batchEditPrice(ResourceIdeaBatchPriceDTO ideaPriceDTO);
    
    Boolean updatePhoneModel(Long id, String extMap);

    List<Long> getRtbIdeaId();

    /**
     * Takes a whole ResourceIdeaDto, while batchEditPrice takes a dedicated price request for many
     * ideas.
     */
    boolean updateIdeaPrice(ResourceIdeaDto ideaDto);
}
