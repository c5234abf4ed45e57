/*
 * Declares the remote contract for advertising materials. It covers creating and updating
 * materials, status-based deletion, paged listing and counts, lookup by id, md5 or tag, choosing
 * materials for a slot, audit submission, tag and release relations, cut styles, batch enable
 * changes, and jobs that back-fill sizes and tags. Material, slot, activity and advertiser ids are
 * Long throughout, while filters such as materialType and industryTagId travel as Strings. The
 * earlier methods wrap results in DubboResult; from newList4Act on, most return plain lists,
 * booleans or counts, so callers unwrap by signature.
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
     * 需求方提交新增素材
     *
     * @param materialDto
     * @return
     */
    DubboResult<Long> insert(MaterialDto materialDto);

    /**
     * 需求方提交(修改)素材
     *
     * @param materialDto
     * @return
     */
    DubboResult<Boolean> update(MaterialDto materialDto);

    /**
     * This takes a MaterialDirectDto, while getDirectAppByMaterialId returns a different type,
     * MaterialDirectAppDto, looked up by material id alone.
     */
    DubboResult<Boolean> updateMaterialDirect(MaterialDirectDto materialDirectDto);

    DubboResult<MaterialDirectAppDto> getDirectAppByMaterialId(Long materialId);

    /**
     * 删除某个素材(改变状态)
     *
     * @param materialId
     * @return
     */
    DubboResult<Boolean> delete(Long materialId);

    /**
     * 分页查询
     *
     * @param reqMaterialDto
     * @return
     */
    DubboResult<List<MaterialDto>> listByPage(ReqMaterialDto reqMaterialDto);

    /**
     * Uses the same ReqMaterialDto and the same result type as listByPage, so one request object
     * can feed both.
     */
    DubboResult<List<MaterialDto>> getSimilarFatherList(ReqMaterialDto reqMaterialDto);

    /**
     * 根据条件查询mateiralid
     */
    DubboResult<List<Long>> listIdByParam(String param, String value);

    /**
     * 统计
     *
     * @param reqMaterialDto
     * @return
     */
    DubboResult<Integer> countByParam(ReqMaterialDto reqMaterialDto);

    /**
     * Takes the same request as countByParam, and both return an Integer count inside DubboResult.
     */
    DubboResult<Integer> countPidsByParam(ReqMaterialDto reqMaterialDto);

    /**
     * Filters are passed one by one: type, style and industry tag as Strings, material and
     * advertiser ids as Long. newList4Act below takes an activity id in place of the material id
     * and returns an unwrapped list.
     */
    DubboResult<List<MaterialToActDto>> list4Act(Long materialId, String materialType, String materialStyle, String industryTagId, Long advertId);

    /**
     * 老方法：支持素材图片和文字链接的eCPC计费
     * 新方法：支持大量的类型传输数据
     *
     * @param activityId
     * @param materialType
     * @return
     */
    List<MaterialToActDto> newList4Act(Long activityId, String materialType
            , String materialStyle, String industryTagId
            , Long advertId, String actActiviId);

    /**
     * 根据素材的md5
     *
     * @param materialDto
     * @return
     */
    DubboResult<List<MaterialDto>> listByMd5(MaterialDto materialDto);

    /**
     * 根据素材ID查询对象实体
     */
    DubboResult<MaterialDto> selectById(Long materialId);

    /**
     * Returns Long ids for the saved batch; the signature alone does not tie their order to the
     * input list.
     */
    List<Long> saveBatchMaterial(List<ReqMaterialDto> list);

    /**
     * 推送素材信息至审核系统
     *
     * @param materialId
     * @param advertId
     * @return
     */
    boolean submitAudit(Long materialId, Long advertId);

    /**
     * 根据广告位的配置获取素材
     *
     * @param slotId
     * @return
     */
    List<MaterialForSlot> getListForSlot(Long slotId);

    /**
     * 如果是创作模板则会输出创作模板
     *
     * @param slotId
     * @return
     */
    List<MaterialForSlot> getListBySlot4DPA20(Long slotId);

    /**
     * 广告位可用素材上限数量
     *
     * @param slotId
     * @return
     */
    Integer getNumForSlot(Long slotId);

    /**
     * Takes no arguments. The primitive boolean return can never be null, like the other
     * boolean-returning maintenance calls here.
     */
    boolean materialChange();

    /**
     * 批量更新素材提审时间
     *
     * @param list
     * @return
     */
    List<Long> saveBatchMaterialConfig(List<ReqMaterialConfigDto> list);

    /**
     * 将分组数据刷入标签中
     */
    boolean transferMaterialGroupToTag();

    /**
     * 设置素材标签，双写
     *
     * @param tagTitles  大标签的名称，英文的小写形式
     * @param materialId
     * @return
     */
    boolean updateMaterialTag(List<String> tagTitles, Long materialId);

    /**
     * 新的素材列表方法
     *
     * @param req
     * @return
     */
    List<MaterialToActDto> newList4ActByReqMaterialDto(ReqMaterialDto req);

    /**
     * 修复脏数据
     *
     * @param maxId 当前最大的素材ID
     * @return
     */
    Boolean initPictureSize(Long startId, Long maxId);

    /**
     * Takes no filter; initPictureSize above works over an id range bounded by startId and maxId.
     */
    List<MaterialDto> queryMaterialNoSize();

    /**
     * 批量更新标题，描述内容
     *
     * @param materialDto
     * @return
     */
    boolean updateMaterialTitleAndDesc(List<MaterialDto> materialDto);

    /**
     * This and countMaterialCut take the same ReqMaterialCutDto, so a page of rows and its total
     * can come from one request object.
     */
    List<MaterialCutDto> listMaterialCut(ReqMaterialCutDto reqMaterialCutDto);

    Integer countMaterialCut(ReqMaterialCutDto reqMaterialCutDto);

    /**
     * Each list entry describes one style, while materialType and materialId apply to the whole
     * batch.
     */
    List<Long> saveBatchMaterialCut(List<ReqMaterialCutStyleDto> list, Integer materialType, Long materialId);

    /**
     * 查询出所有材料规格
     *
     * @return
     */
    List<MaterialCutSpecificationDto> listMaterialCutSpecification();

    /**
     * 更新上下线状态
     *
     * @param ids
     * @return
     */
    int batchUpdateEnableStatus(List<Long> ids, Integer enableStatus);

    /**
     * 是否可以删除素材
     */
    MaterialDeleteDto whetherDeleteMaterial(Long materialId);

    /**
     * 为物料列表设置对应标签信息
     *
     * @param list
     * @return
     */
    List<MaterialDto> setMaterialTagList(List<MaterialDto> list);

    /**
     * Has the same list-in, list-out shape over MaterialDto as setMaterialTagList.
     */
    List<MaterialDto> setMaterialTagListWithParent(List<MaterialDto> materialDto);

    /**
     * MaterialToActDto is the element type returned by list4Act and newList4Act, so their output
     * can be passed straight in.
     */
    List<MaterialToActDto> setMaterialAvailableStatus(List<MaterialToActDto> list);

    /**
     * 按照尺寸初始化数据
     *
     * @return
     */
    boolean initEmptyPictureVal();

    /**
     * 保存素材和品牌/素材包的关系数据
     *
     * @param materialReleaseDto
     * @return
     */
    boolean saveMaterialRelease(MaterialReleaseDTO materialReleaseDto);

    /**
     * Takes the same MaterialReleaseDTO as saveMaterialRelease, so one object can drive both
     * calls.
     */
    boolean removeMaterialRelease(MaterialReleaseDTO materialReleaseDto);

    /**
     * 根据标签逆序获取所有的素材ID
     *
     * @param materialTagTitles
     * @return
     */
    @Deprecated
    List<Long> getMaterialIdsByTagTitles(List<String> materialTagTitles);

    /**
     * This and the batch lookups below take a List of Long material ids and return one list. Their
     * signatures do not bind result entries to input positions.
     */
    List<MaterialEffectDto> getMaterialEffects(List<Long> materialIds);


    List<TagLibraryDto> listByTitles(List<String> titles);

    Boolean setFather(ReqMaterialDto req);

    boolean addDownloadCount(Long materialId);

    List<MaterialDto> listCountByPids(ReqMaterialDto req);

    List<MaterialTagDTO> getMaterialTagDTO(List<Long> materialIds);

    List<MaterialDto> selectByIds(List<Long> materialIds);

    /**
     * Scoped to one activityId as well as the id list, and returns MaterialToActDto like the
     * list4Act family.
     */
    List<MaterialToActDto> findValidMaterialByIdList(Long activityId,List<Long> materialIdList);

    List<MaterialFeatureDto> getMaterialFeatures(List<Long> materialIds);

    /**
     * Returns bare Integer format types, so entries cannot be matched back to ids from the
     * signature alone.
     */
    List<Integer> listFormatTypeByIds(List<Long> materialIds);

    /**
     * 广告位对应的sck 返回
     *
     * @param slotId
     * @return
     */
    Long selectSckNumBySlotId(Long slotId);

    /**
     * 物料列表查询 获取标签路径为 tr:media:access:format:no_video -> tr:media:access:format:no_video
     * tr:media:access:format:ms:pa2.0  -> tr:media:access:format:ms ,tr:media:access:format:non_ms
     * tr:media:access:format:ms     有字段 pa_template_id,  ->  tr:media:access:format:ms, tr:media:access:format:ms:pa2.0
     * tr:media:access:format:ms  有字段 pa_template_id, pa_template_status = 2  ->  tr:media:access:format:ms:pa2.0
     * pa22  changeDetail匹配存在 ->tr:media:access:format:hd or tr:media:access:format:non_hd
     * 质量匹配 ->  tr:media:access:material:quality
     *
     * @param preisMaterialId
     * @return 返回素材标签
     */
    @Deprecated
    List<MaterialTagSimpleDTO> listByMaterialIdListOld(List<Long> preisMaterialId);

    /**
     * 规则查询对应的素材ID
     *
     * @param slotPciType
     * @return 返回素材ID
     */
    @Deprecated
    Long selectMaterialIdOld(Long slotPciType);

    /**
     * Three Integer filters, ratio type, picture type and slot type, select the returned
     * materials.
     */
    List<MaterialDto> selectByRatioTypeAndPicType(Integer ratioType, Integer picType,Integer slotType);

    /**
     * 获取皮肤链信息
     *
     * @param preisMaterialId
     * @return 返回皮肤模板数据
     */
    SkinTemplateDataDto selectMaterialSkinDataByMaterialId(Long preisMaterialId);
}
