/*
 * Declares the remote client contract for materials. It covers create, update, delete and lookups
 * by id, MD5 or page, as well as tags, cut styles and specifications, release records, slot and
 * activity listings, and several parameterless jobs. The earlier calls wrap their result in
 * DubboResult, while later ones return plain values or booleans, so only the former need
 * unwrapping. Paged listings have count partners on the same request type, such as listByPage with
 * countByParam.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.activity.center.api.dto.SkinTemplateDataDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialCutDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialCutSpecificationDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialDeleteDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialDirectAppDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialDirectDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialEffectDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialFeatureDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialForSlot;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialReleaseDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialTagDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialTagSimpleDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialToActDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialConfigDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialCutDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialCutStyleDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.TagLibraryDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMaterialService {
    /**
     * Returns the new id inside DubboResult, unlike saveBatchMaterial, which returns a bare id
     * list.
     */
    DubboResult<Long> insert(MaterialDto input);
    
    DubboResult<Boolean> update(MaterialDto input);

    DubboResult<Boolean> updateMaterialDirect(MaterialDirectDto materialDirectDto);

    DubboResult<MaterialDirectAppDto> getDirectAppByMaterialId(Long materialId);

    DubboResult<Boolean> delete(Long id);

    DubboResult<List<MaterialDto>> listByPage(ReqMaterialDto reqMaterialDto);

    DubboResult<List<MaterialDto>> getSimilarFatherList(ReqMaterialDto reqMaterialDto);

    /**
     * Takes a raw key and value string instead of a request DTO, so accepted keys are not checked
     * on this side.
     */
    DubboResult<List<Long>> listIdByParam(String key , String valueString);

    DubboResult<Integer> countByParam(ReqMaterialDto reqMaterialDto);

    DubboResult<Integer> countPidsByParam(ReqMaterialDto reqMaterialDto);

    /**
     * The order here is type then size, and the last id is an ad id; newList4Act puts size before
     * type and takes an app id, so positional arguments cannot be copied between the two.
     */
    DubboResult<List<MaterialToActDto>> list4Act(Long actId, String type, String size, String status, Long adId);

    /**
     * Returns a bare list and adds a fatherType filter that list4Act lacks.
     */
    List<MaterialToActDto> newList4Act(Long actId,String materialSize,String type,String status,Long appId,String fatherType);

    DubboResult<List<MaterialDto>> listByMd5(MaterialDto materialDto);

    /**
     * Wraps the single result in DubboResult, whereas selectByIds returns a plain list.
     */
    DubboResult<MaterialDto> selectById(Long id);
    
    List<Long> saveBatchMaterial(List<ReqMaterialDto> reqlist);

    /**
     * The ad id comes first and the material id second; both are Long, so swapping them still
     * compiles.
     */
    boolean submitAudit(Long adId, Long materialId);

    List<MaterialForSlot> getListForSlot(Long adId);

    /**
     * 查看原生资源位下过审的物料
     * @param slotId 广告位id
     * @return 物料列表
     */
    List<MaterialForSlot> getListBySlot4DPA20(Long slotId);
    
    Integer getNumForSlot(Long adSlotId);
    
    /**
     * Takes no arguments, so what it processes is chosen entirely on the remote side; the same
     * holds for transferMaterialGroupToTag and initEmptyPictureVal.
     */
    boolean materialChange();

    List<Long> saveBatchMaterialConfig(List<ReqMaterialConfigDto> batchList);
    
    /**
     * 将素材分组数据转换为标签
     * */
	boolean transferMaterialGroupToTag();
	
	boolean updateMaterialTag(List<String> tagTitle, Long materialId);
	
	List<MaterialToActDto> newList4ActByReqMaterialDto(ReqMaterialDto materialDto);

	Boolean initPictureSize(Long id, Long adId);

	List<MaterialDto> queryMaterialNoSize();

	boolean updateMaterialTitleAndDesc(List<MaterialDto> materialdto);

	List<MaterialCutDto> listMaterialCut(ReqMaterialCutDto reqMaterialCutDto);

	Integer countMaterialCut(ReqMaterialCutDto reqMaterialCutDto);

	/**
	 * The default ratio id and the owning material id travel beside the style list rather than
	 * inside each entry.
	 */
	List<Long> saveBatchMaterialCut(List<ReqMaterialCutStyleDto> list, Integer bannerMaterialDefaultRatioId,
			Long materialId);

	List<MaterialCutSpecificationDto> listMaterialCutSpecification();

	/**
	 * One status value is passed for the whole id list, so mixed statuses need separate calls.
	 */
	int batchUpdateEnableStatus(List<Long> materialIdListEnable, Integer enableStatusUnable);

	MaterialDeleteDto whetherDeleteMaterial(Long materialId);
    /**
     * 填充物料的标签列表
     * @param materialDtoList
     * @return
     */
	List<MaterialDto> setMaterialTagList(List<MaterialDto> materialDtoList);
	
	List<MaterialDto> setMaterialTagListWithParent(List<MaterialDto> materialDtoList);

    /**
     * 查询物料可用状态
     * @param MaterialActList
     * @return
     */
	List<MaterialToActDto> setMaterialAvailableStatus(List<MaterialToActDto> MaterialActList);

	boolean initEmptyPictureVal();

	/**
	 * Save and remove take the same DTO type, so one caller-built object can serve both calls.
	 */
	boolean saveMaterialRelease(MaterialReleaseDTO materialReleaseDTO);

	boolean removeMaterialRelease(MaterialReleaseDTO materialReleaseDTO);

	List<Long> getMaterialIdsByTagTitles(List<String> tagTitles);

	List<MaterialEffectDto> getMaterialEffects(List<Long> materialIds);

	List<TagLibraryDto> listByTitles(List<String> titles);

	Boolean setFather(ReqMaterialDto reqMaterialDto);

	boolean addDownloadCount(Long id);

	List<MaterialDto> listCountByPids(ReqMaterialDto reqMaterialDto);

	List<MaterialTagDTO> getMaterialTagDTO(List<Long> idlist);

	List<MaterialDto> selectByIds(List<Long> materialIds);

	/**
	 * The ad id comes first, then the candidate material ids.
	 */
	List<MaterialToActDto> findValidMaterialByIdList(Long adId, List<Long> materialIds);

	List<MaterialFeatureDto> getMaterialFeatures(List<Long> materialIds);

	List<Integer> listFormatTypeByIds(List<Long> materialIds);

	Long selectSckNumBySlotId(Long adSlotId);
	
	List<MaterialTagSimpleDTO> listByMaterialIdListOld(List<Long> materialIds);

	/**
	 * 根据资源位id查询，l_material_link的关系表，获取物料关系表的数据
	 * @param adSlotId
	 * @return
	 */
	Long selectMaterialIdOld(Long adSlotId);

	/**
	 * The three Integer filters are ordered as picture size, picture type, then material type;
	 * swapping any of them still compiles.
	 */
	List<MaterialDto> selectByRatioTypeAndPicType(Integer picSize, Integer picType, Integer materialType);

	SkinTemplateDataDto selectMaterialSkinDataByMaterialId(Long materialId);

	List<MaterialDto> selectAllValidDpaMaterial();
}
