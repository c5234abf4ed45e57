/*
 * Declares the remote contract, annotated with AdvancedFeignClient, for adding, querying, tagging,
 * cutting, sizing and releasing materials; every call carries DTOs or ids and returns a result to
 * the caller. Some methods wrap their result in DubboResult and others return plain lists,
 * booleans, ints or ids, so callers must unwrap only the wrapped ones. Several methods share
 * request types and can be paired: listByPage with countByParam over ReqMaterialDto, and
 * listMaterialCut with countMaterialCut over ReqMaterialCutDto. Tag titles connect
 * updateMaterialTag, getMaterialIdsByTagTitles and listByTitles.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialCutDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialCutSpecificationDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialDeleteDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialDirectAppDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialDirectDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialEffectDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialForSlot;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialReleaseDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialToActDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialConfigDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialCutDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialCutStyleDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.TagLibraryDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 *素材维护服务
 */
@AdvancedFeignClient
public interface RemoteMaterialService {

    /**
     * 添加素材
     * @param materialDto
     * @return 添加的素材id
     */
    DubboResult<Long> insert(MaterialDto materialDto);

    /**
     * 更新素材
     * @param materialDto
     * @return
     */
    DubboResult<Boolean> update(MaterialDto materialDto);

    /**
     * 打标签
     * @param materialDirectDto
     * @return
     */
    DubboResult<Boolean> updateMaterialDirect(MaterialDirectDto materialDirectDto);

    /**
     * 返回素材关联的app
     * @param materialId
     * @return
     */
    DubboResult<MaterialDirectAppDto> getDirectAppByMaterialId(Long materialId);

    /**
     * 删除素材
     * @param materialId
     * @return
     */
    DubboResult<Boolean> delete(Long materialId);

    /**
     * 分页查询素材集合
     * @param reqMaterialDto
     * @return
     */
    DubboResult<List<MaterialDto>> listByPage(ReqMaterialDto reqMaterialDto);

    /**
     * Takes the same ReqMaterialDto as listByPage and countByParam and returns its list wrapped in
     * DubboResult, so one request object can drive both queries.
     */
    DubboResult<List<MaterialDto>> getSimilarFatherList(ReqMaterialDto reqMaterialDto);

    /**
     * 查询父素材集合
     * @param paramName
     * @param paramValue
     * @return
     */
    DubboResult<List<Long>> listIdByParam(String paramName, String paramValue);

    /**
     * 搜索条数
     * @param reqMaterialDto
     * @return
     */
    DubboResult<Integer> countByParam(ReqMaterialDto reqMaterialDto);
    /**
     * 搜索父素材条数
     * @param reqMaterialDto
     * @return
     */
    DubboResult<Integer> countPidsByParam(ReqMaterialDto reqMaterialDto);

    /**
     * 根据situationId查询获得素材列表 供运营尝试投放时使用
     * @param situationId
     * @param advertName 广告主名字 可为空
     * @param sckTitle 股薪名字 可为空
     * @param sckTypeName 股薪类型 可为空
     * @param deliveryPurpose 投放目的 可为空
     * @return
     */
    DubboResult<List<MaterialToActDto>> list4Act(Long situationId,String advertName,String sckTitle,String sckTypeName,Long deliveryPurpose);

    /**
     * Unlike list4Act, the result comes back as a plain list with no DubboResult to unwrap, and
     * the list bounds are passed as strings.
     */
    List<MaterialToActDto> newList4Act(Long situationId, String slotType, String sckListStart, String sckListEnd, Long deliveryPurpose, String materialInfoListSort);

    /**
     * 根据md5只看符合条件的或者虽然不符合条件，但是前五个是未审核状态的素材
     * @param reqMaterialDto
     * @return
     */
    DubboResult<List<MaterialDto>> listByMd5(MaterialDto reqMaterialDto);

    /**
     * 根据id查询素材大小，尺寸等信息
     * @param materialId
     * @return
     */
    DubboResult<MaterialDto> selectById(Long materialId);

    /**
     * 批量保存素材
     * @param reqMaterialDtoList
     * @return
     */
    List<Long> saveBatchMaterial(List<ReqMaterialDto> reqMaterialDtoList);

    /**
     * 单个素材提交审核
     * @param materialId
     * @return
     */
    boolean submitAudit(Long materialId,Long account);

    /**
     * Returns a plain, unwrapped list keyed only by the slot id.
     */
    List<MaterialForSlot> getListForSlot(Long slotId);

    /**
     * Takes no arguments, so the caller learns only a success flag.
     */
    boolean materialChange();

    /**
     * 批量保存行业类目和投放目的
     * @param reqMaterialConfigDtoList
     * @return
     */
    List<Long> saveBatchMaterialConfig(List<ReqMaterialConfigDto> reqMaterialConfigDtoList);

    /**
     * Takes no arguments and reports only a boolean outcome.
     */
    boolean transferMaterialGroupToTag();

    /**
     * Takes tag titles rather than tag ids, the same key used by getMaterialIdsByTagTitles and
     * listByTitles.
     */
    boolean updateMaterialTag(List<String> tagTitles,Long materialId);

    /**
     * Returns the same type as newList4Act, but all filters arrive in a single ReqMaterialDto
     * instead of separate arguments.
     */
    List<MaterialToActDto> newList4ActByReqMaterialDto(ReqMaterialDto reqMaterialDto);

    /**
     * 设置素材大小
     * @param materialId
     * @return
     */
    Boolean initPictureSize(Long materialId,Long account);

    /**
     * Returns MaterialDto entries with no filter argument; each one carries a material id of the
     * kind that initPictureSize accepts.
     */
    List<MaterialDto> queryMaterialNoSize();

    /**
     * Updates the whole list in one call and returns a single boolean, so a caller cannot tell
     * which entries succeeded.
     */
    boolean updateMaterialTitleAndDesc(List<MaterialDto> materialDtoList);

    /**
     * Shares ReqMaterialCutDto with countMaterialCut, so one request object can give both the rows
     * and the total.
     */
    List<MaterialCutDto> listMaterialCut(ReqMaterialCutDto reqMaterialCutDto);

    /**
     * The Integer result is boxed and is not checked here for null.
     */
    Integer countMaterialCut(ReqMaterialCutDto reqMaterialCutDto);

    /**
     * Applies one cutType and one account to every style in the list and returns the saved ids as
     * a list.
     */
    List<Long> saveBatchMaterialCut(List<ReqMaterialCutStyleDto> reqMaterialCutStyleDtoList,Integer cutType,Long account);

    /**
     * Takes no filter and returns every cut specification the service supplies.
     */
    List<MaterialCutSpecificationDto> listMaterialCutSpecification();

    /**
     * Returns a primitive int, so the caller always gets a number and never null.
     */
    int batchUpdateEnableStatus(List<Long> materialIds,Integer enableStatus);

    /**
     * Returns a MaterialDeleteDto for one material, separate from delete(Long), so a caller can
     * inspect it before deleting.
     */
    MaterialDeleteDto whetherDeleteMaterial(Long materialId);

    /**
     * 查询素材标签
     * @param materialDtoList
     * @return
     */
    List<MaterialDto> setMaterialTagList(List<MaterialDto> materialDtoList);

    /**
     * 查询素材标签
     * @param materialDtoList
     * @return
     */
    List<MaterialDto> setMaterialTagListWithParent(List<MaterialDto> materialDtoList);


    /**
     * 查询素材上线状态 用于选素材
     * @param reqMaterialDto
     * @return
     */
    List<MaterialToActDto> setMaterialAvailableStatus(List<MaterialToActDto> reqMaterialDto);

    /**
     * Takes no arguments and reports only a boolean outcome.
     */
    boolean initEmptyPictureVal();

    /**
     * Takes the same MaterialReleaseDTO type as removeMaterialRelease.
     */
    boolean saveMaterialRelease(MaterialReleaseDTO materialReleaseDTO);

    /**
     * Takes the same MaterialReleaseDTO type that saveMaterialRelease accepts.
     */
    boolean removeMaterialRelease(MaterialReleaseDTO materialReleaseDTO);

    /**
     * Looks up material ids by tag titles, the reverse direction of updateMaterialTag.
     */
    List<Long> getMaterialIdsByTagTitles(List<String> materialTags);

    /**
     * @return 素材效果数据
     */
    List<MaterialEffectDto> getMaterialEffects(List<Long> materialIds);


    /**
     * Resolves tag titles to TagLibraryDto entries.
     */
    List<TagLibraryDto> listByTitles(List<String> titles);

    /**
     * 为素材设置父素材
     * @param reqMaterialDto
     * @return
     */
    Boolean setFather(ReqMaterialDto reqMaterialDto);

    /**
     * 修改素材下载量(targetCount与completedCount均会+1)
     * @param materialId
     * @return
     */
    boolean addDownloadCount(Long materialId);

    /**
     * 根据父素材查询该父素材下的有效子素材数量
     * @param reqMaterialDto
     * @return
     */
    List<MaterialDto> listCountByPids(ReqMaterialDto reqMaterialDto);
}
