/*
 * Declares the remote contract for resource ideas: creating, updating, paging, ordering, switching
 * and deleting them, plus picture, audit and per-slot lookups. Single-item writes return boolean
 * or void and may throw BizException. The batch writes take a list, declare no checked exception
 * and return a String. Parallel V4 writes take ResourceIdeaCombDTO instead of ResourceIdeaDto.
 * selectIds takes the same ResourceIdeaPageReq as pageQuery, so both can share one request.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.adx;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.IdeaPictureDto;
import cn.com.talrevex.tuia.adx.center.api.dto.ResourceIdeaCombDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.adx.ResourceIdeaDto;
import cn.com.talrevex.tuia.adx.center.api.dto.adx.UpdatePreLoadAdvertDto;
import cn.com.talrevex.tuia.adx.center.api.req.IdeaSortReq;
import cn.com.talrevex.tuia.adx.center.api.req.ResourceIdeaPageReq;
import cn.com.talrevex.tuia.adx.center.api.req.ResourceIdeaQueryReq;
import cn.com.talrevex.tuia.adx.center.api.dto.rsp.ResourceIdeaThreeRsp;

import java.util.List;

@AdvancedFeignClient
public interface RemoteResourceIdeaService {

    /**
     * 创意入库接口
     * @param dto
     * @return
     * @throws BizException
     */
    public boolean add(ResourceIdeaDto dto) throws BizException;

    /**
     * V4 counterpart of add that takes the combined ResourceIdeaCombDTO and keeps the boolean
     * result and the BizException contract of add.
     */
    boolean addV4(ResourceIdeaCombDTO dto) throws BizException;

    /**
     * 更新创意
     * @param dto
     * @return
     * @throws BizException
     */
    public boolean update(ResourceIdeaDto dto) throws BizException;

    boolean updateV4(ResourceIdeaCombDTO dto) throws BizException;

    /**
     * Unlike updateV4, it declares no BizException and returns a String, so its outcome comes back
     * as text rather than as a thrown error.
     */
    public String batchUpdateV4(List<ResourceIdeaCombDTO> dtoList);

    /**
     * 分页查询创意
     * @param dto
     * @return
     */
    public PageDto<ResourceIdeaDto> pageQuery(ResourceIdeaPageReq dto);

    public List<ResourceIdeaDto> queryListByResourceId(Long resourceId);

    /**
     * Narrows queryListByResourceId by an Integer pmpType on the same resource.
     */
    List<ResourceIdeaDto> queryListByResourceIdAndPmpType(Long resourceId, Integer pmpType);

    /**
     * Returns a boxed Boolean, unlike the primitive boolean of the other single-item writes, so
     * callers must allow for a null result.
     */
    public Boolean sortIdea(IdeaSortReq req) throws BizException;


    public ResourceIdeaDto getIdeaById(Long id);

    /**
     * 根据id切换创意开关
     * @param id
     * @param switchState	0 关 1 开
     * @return
     */
    public boolean changeSwitchStateById(Long id, Integer switchState);

    /**
     * Batch form of changeSwitchStateById. One switchState applies to every id in the list, and a
     * String replaces the boolean result.
     */
    public String batchChangeSwitchState(List<Long> ids, Integer switchState);

    public List<IdeaPictureDto> getPictureByIdeaId(Long ideaId);

    public void manualObtianAuditStatus(Long id);

    /**
     * Declares BizException, while batchDelete below does not and returns a String instead.
     */
    public void deleteById(Long id) throws BizException;

    public String batchDelete(List<Long> ids);

    List<Long> selelctAdxSlotIds();


    public List<ResourceIdeaDto> queryAllIdeaBySwitchStatus(Integer status);

    public List<ResourceIdeaThreeRsp> queryForResourceIdeaAuditList(Long id);

    /**
     * 查询当前页的所有广告id
     * @param req 创意查询请求
     * @return 广告id列表
     */
    public List<Long> selectIds(ResourceIdeaPageReq req);

    public ResourceIdeaDto queryIdeaById(Long ideaId);

    public ResourceIdeaDto getIdeaWithPictureAndGroup(Long id);

    public List<ResourceIdeaDto> queryAlgoIdeaBySwitchStatus();

    public List<ResourceIdeaDto> getAlgIdeaBySwitchStatus();

    public List<ResourceIdeaDto> queryAlgoIdeaBySwitchStatusV4();

    public List<ResourceIdeaDto> queryPdIdeaBySwitchStatus();

    /**
     * Takes a list of ad style ids but returns one Integer, not a per-id answer.
     */
    public Integer resourceIdeaIsExistsByAdStyleId(List<Long> adStyleId);

    List<ResourceIdeaDto> finaValidIdeas(Long adSlotId, String clientType);

    /**
     * Same inputs as finaValidIdeas plus an Integer pmpType filter.
     */
    List<ResourceIdeaDto> finaValidIdeasByPmpType(Long adSlotId, String clientType, Integer pmpType);

    String selectByIdeaId(Long id);

    boolean updatePreLoadAdvertStatus(UpdatePreLoadAdvertDto dto);

    List<Long> getAllDirectSlotIds();

    List<ResourceIdeaDto> queryIdeaList(ResourceIdeaQueryReq query);

    PageDto<ResourceIdeaDto> specificSortPageQuery(ResourceIdeaPageReq resourceIdeaPageReq);

    List<ResourceIdeaDto> queryIdeaListByIdeaIds(List<Long> ids);

    List<ResourceIdeaDto> getValidIdeas(ResourceIdeaQueryReq query);

    List<ResourceIdeaDto> selectIdeaListByDeliveryManageSwitch(Long resourceId, Integer deliveryManageSwitch);

    /**
     * Takes both oldName and the new ideaName for one id and returns a boxed Boolean.
     */
    Boolean modifyIdeaNameById(Long ideaId, String oldName, String ideaName);
    
    Boolean initYoukuType(Integer type);
}
