/*
 * Declares a Feign client interface for remote work on resource ideas. It covers single and batch
 * creation, update and deletion, switch-state, price and name changes, and paged or filtered
 * queries that return ResourceIdeaDto or Long ids. Its methods have no bodies, so it holds no
 * state and sets no call order.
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

/**
 * 创意
 *
 */
@AdvancedFeignClient
public interface RemoteResourceIdeaService {

    /**
     * v4版本新增创意
     * @param resourceIdeaCombDTO
     * @return
     * @throws BizException
     */
    public boolean addV4(ResourceIdeaCombDTO resourceIdeaCombDTO) throws BizException ;
    /**
     * Returns a boxed Boolean, unlike addV4's primitive boolean, so a caller that unboxes the
     * result must allow for null.
     */
    public Boolean batchUploadMaterials(List<ResourceIdeaCombDTO> ideaList) throws BizException;

    /**
     * v4修改创意接口
     * @param resourceIdeaCombDTO
     * @return
     * @throws BizException
     */
    public boolean updateV4(ResourceIdeaCombDTO resourceIdeaCombDTO) throws BizException;

    /**
     * Reports the batch outcome as a String rather than the boolean that updateV4 returns.
     */
    public String batchUpdateV4(List<ResourceIdeaCombDTO> ideaCombList);

    /**
     * Returns nothing, so a caller has no result value to check and can only learn of a failure
     * through an exception.
     */
    public void batchAdd(List<ResourceIdeaCombDTO> resourceIdeaCombReqDTOs);
    /**
     * Removes ideas given as combined DTOs, whereas batchDelete takes a list of Long ids.
     */
    public void batchDel(List<ResourceIdeaCombDTO> resourceIdeaCombReqDTOS);

    /**
     * 分页查询
     * @param resourceIdeaPageReq
     * @return
     */
    public PageDto<ResourceIdeaDto> pageQuery(ResourceIdeaPageReq resourceIdeaPageReq);

    public List<ResourceIdeaDto> queryListByResourceId(Long resourceId);

    /**
     * Takes the same resource id as queryListByResourceId plus an Integer pmp type.
     */
    public List<ResourceIdeaDto> queryListByResourceIdAndPmpType(Long resourceId, Integer pmpType);

    public ResourceIdeaDto getIdeaById(Long id);

    /**
     * 修改开关状态
     * @param id
     * @param switchState
     * @return
     */
    public boolean changeSwitchStateById(Long id, Integer switchState);

    /**
     * 批量修改开关状态
     * @param ids
     * @param switchState
     * @return
     */
    public String batchChangeSwitchState(List<Long> ids, Integer switchState);


    /**
     * Declares BizException, while batchDelete below returns a String instead.
     */
    public void deleteById(Long id) throws BizException;

    /**
     * 批量删除
     * @param ids
     * @return
     */
    public String batchDelete(List<Long> ids);

    public List<Long> selelctAdxSlotIds();

    /**
     * 根据开关状态查询创意
     * @return
     */
    public List<ResourceIdeaDto> queryAllIdeaBySwitchStatus(Integer open);

    /**
     * 查询id
     * @param req
     * @return
     */
    public List<Long> selectIds(ResourceIdeaPageReq req);
    public ResourceIdeaDto queryIdeaById(Long id);
    /**
     * getIdeaById, queryIdeaById and this method each take one Long id and return a single
     * ResourceIdeaDto.
     */
    public ResourceIdeaDto getIdeaWithPictureAndGroup(Long id);

    /**
     * 获取所有算法创意
     * @return
     */
    public List<ResourceIdeaDto> queryAlgoIdeaBySwitchStatus();

    /**
     * Because it is marked deprecated, callers get a compiler warning. The two queryAlgoIdea
     * methods have the same no-argument signature and return type.
     */
    @Deprecated
    public List<ResourceIdeaDto> getAlgIdeaBySwitchStatus();
    //算法创意
    public List<ResourceIdeaDto> queryAlgoIdeaBySwitchStatusV4();

    /**
     * 获取所有定投创意
     * @return
     */
    public List<ResourceIdeaDto> queryPdIdeaBySwitchStatus();

    /**
     * Takes a list of ad style ids despite the singular parameter name, and returns an Integer
     * rather than a boolean.
     */
    public Integer resourceIdeaIsExistsByAdStyleId(List<Long> adStyleId);

    public List<Long> getAllDirectSlotIds();

    public List<ResourceIdeaDto> queryIdeaList(ResourceIdeaQueryReq ideaQueryReq);
    /**
     * Takes the same request type and returns the same page type as pageQuery.
     */
    public PageDto<ResourceIdeaDto> specificSortPageQuery(ResourceIdeaPageReq resourceIdeaPageReq);
    List<ResourceIdeaDto> queryIdeaListByIdeaIds(List<Long> ideaIds);
    List<ResourceIdeaDto> getValidIdeas(ResourceIdeaQueryReq resourceIdeaQueryReq);
    List<ResourceIdeaDto> selectIdeaListByDeliveryManageSwitch(Long ruleId, Integer status);

    /**
     * Takes the user id as a String while the idea id is a Long, and returns a boxed Boolean.
     */
    Boolean modifyIdeaNameById(Long id, String userId, String name);

    /**
     * 批量修改创意出价
     * @param resourceIdeaBatchPriceDTO
     * @return
     */
    boolean batchEditPrice(ResourceIdeaBatchPriceDTO resourceIdeaBatchPriceDTO);

    /**
     * Also returns a boxed Boolean, so the result may need a null check.
     */
    Boolean updatePhoneModel(Long id, String phoneModel);

    /**
     * 获取当前广告位下所有的RTB创意ID数组
     * @return
     */
    List<Long> getRtbIdeaId();
    /**
     * 修改出价
     * @param ideaDto
     * @return
     */
    public boolean updateIdeaPrice(ResourceIdeaDto ideaDto);
}
