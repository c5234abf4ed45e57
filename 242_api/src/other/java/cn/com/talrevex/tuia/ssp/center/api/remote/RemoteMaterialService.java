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
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Remote client for materials. Methods declared with primitive boolean or int returns always yield
 * a value, never null. The DubboResult methods need unwrapping.
 */
@AdvancedFeignClient
public interface RemoteMaterialService {

    /**
     * Returns a Long inside DubboResult, while update and delete return Boolean.
     */
    DubboResult<Long> insert(MaterialDto materialDto);

    DubboResult<Boolean> update(MaterialDto materialDto);

    DubboResult<Boolean> updateMaterialDirect(MaterialDirectDto materialDirectDto);

    DubboResult<MaterialDirectAppDto> getDirectAppByMaterialId(Long id);

    DubboResult<Boolean> delete(Long id);

    DubboResult<List<MaterialDto>> listByPage(ReqMaterialDto reqMaterialDto);

    /**
     * Both the key and the value are plain strings, so callers pass them as text.
     */
    DubboResult<List<Long>> listIdByParam(String key, String value);

    /**
     * Takes the same ReqMaterialDto as listByPage, so a count and a page can be built from one
     * request object.
     */
    DubboResult<Integer> countByParam(ReqMaterialDto reqMaterialDto);

    /**
     *  素材新接口，数据不过滤来源
     * @param activityId             计划ID
     * @param downloadType           投放类型：1、全部投放  2、定向投放  3、禁止投放 4、定向黄牛流量
     * @param delivery               投放结果：
     *                               Advertiser.USER_SOURCE_33339（33339指定投放素材）
     *                               Advertiser.USER_SOURCE_33340（33340再投放素材）
     *                               Advertiser.USER_SOURCE_33341（33341竞价素材）
     * @param mediaChannel              投放类型：全部、定向、禁止
     * @param offset                    分页偏移量
     * @return
     */
    DubboResult<List<MaterialToActDto>> list4Act(Long activityId, String downloadType, String delivery,String mediaChannel , Long offset);

    /**
     *  素材新接口，不兼容前端活动页。数据不过滤来源。返回计划上直推素材
     * @param activityId             计划ID
     * @param downloadType           投放类型：1、全部投放  2、定向投放  3、禁止投放 4、定向黄牛流量
     * @param resultType               投放结果：
     *                               Advertiser.USER_SOURCE_33339（33339指定投放素材）
     *                               Advertiser.USER_SOURCE_33340（33340再投放素材）
     *                               Advertiser.USER_SOURCE_33341（33341竞价素材）
     *                               Advertiser.USER_SOURCE_33359(直推至媒体app或adslot素材)
     * @param mediaChannel              投放类型：全部、定向、禁止
     * @param offset                    分页偏移量
     * @return
     */
    List<MaterialToActDto> newList4Act(Long activityId, String downloadType, String resultType,String mediaChannel , String mediaAppId,Long offset);

    /**
     * Takes a whole MaterialDto rather than a single value.
     */
    DubboResult<List<MaterialDto>> listByMd5(MaterialDto materialDto);

    DubboResult<MaterialDto> selectById(Long materialId);

    /**
     * @description 批量插入素材
     * @param materialDtoList 素材集合
     * @return 已存在的素材ID
     */
    List<Long> saveBatchMaterial(List<ReqMaterialDto> materialDtoList);

    /**
     * @description 已存在素材修改后再次提交
     * @param materialId 素材ID
     * @param customerId 广告主ID
     * @return true 成功 ,false 失败
     */
    boolean submitAudit(Long materialId, Long customerId);

    /**
     * @param slotId 广告位ID
     * @description 广告位素材查询接口 素材主动投放接口
     * @return
     */
    List<MaterialForSlot> getListForSlot(Long slotId);

    /**
     * @description SSP-根据现有的素材格式生成素材尺寸以及删除涉嫌暴力素材控包商检测
     * @return
     */
    boolean materialChange();

    /**
     * Batch save returning a list of ids, with the same return type as saveBatchMaterial.
     */
    List<Long> saveBatchMaterialConfig(List<ReqMaterialConfigDto> configList);

    boolean transferMaterialGroupToTag();

    /**
     * Tag ids arrive as strings here, while the material id is a Long.
     */
    boolean updateMaterialTag(List<String> tagIds, Long id);

    /**
     * @desciption 获取投至媒体APP或媒体广告位的素材
     * @param req 素材信息
     * @return 素材列表
     */
    List<MaterialToActDto> newList4ActByReqMaterialDto(ReqMaterialDto req);

    /**
     * @desciption 创建错误数据，以供补充
     * @param id 主键id
     * @param pictureSizeId 广告素材尺寸分类
     * @return 成功与否
     */
    Boolean initPictureSize(Long id, Long pictureSizeId);

    /**
     * @desciption 查询未分类数据
     * @return 待分类数据
     */
    List<MaterialDto> queryMaterialNoSize();

    /**
     * Takes a list of materials and reports one boolean for the whole batch.
     */
    boolean updateMaterialTitleAndDesc(List<MaterialDto> materialDtoList);

    /**
     * @description 素材剪裁查询接口
     * @param reqMaterialCutDto 剪裁请求
     * @return 剪裁信息
     */
    List<MaterialCutDto> listMaterialCut(ReqMaterialCutDto reqMaterialCutDto);

    /**
     * @description 素材剪裁查询接口统计总数
     * @param reqMaterialCutDto 剪裁请求
     * @return 数量
     */
    Integer countMaterialCut(ReqMaterialCutDto reqMaterialCutDto);

    /**
     * @description 素材剪裁图片保存接口
     * @param materialCutStyleDtoList 裁剪样式列表
     * @param pictureType 裁剪类型 1 创意1：1 2 Banner
     * @param pictureId 图片ID
     * @return
     */
    List<Long> saveBatchMaterialCut(List<ReqMaterialCutStyleDto> materialCutStyleDtoList,Integer pictureType,Long pictureId);

    /**
     * @description 活动媒体尺寸获取
     * @return
     */
    List<MaterialCutSpecificationDto> listMaterialCutSpecification();

    /**
     * Returns a primitive int, so a result is always present even for an empty id list.
     */
    int batchUpdateEnableStatus(List<Long> idList, Integer enable);

    /**
     * @description 是否可以直接删除素材
     * @param materialId 素材ID
     * @return
     */
    MaterialDeleteDto whetherDeleteMaterial(Long materialId);

    /**
     * Returns a list rather than void, so callers should use the returned list.
     */
    List<MaterialDto> setMaterialTagList(List<MaterialDto> materialList);

    /**
     * @desciption
     * @param materialToActDtoList
     * @return
     */
    List<MaterialToActDto> setMaterialAvailableStatus(List<MaterialToActDto> materialToActDtoList);

    /**
     * Takes no arguments and acts on whatever data the service holds.
     */
    boolean initEmptyPictureVal();

    /**
     * 保存需要背包商的素材
     * @param materialReleaseDTO
     * @return
     */
    boolean saveMaterialRelease(MaterialReleaseDTO materialReleaseDTO);
    /**
     * Counterpart of saveMaterialRelease and takes the same DTO.
     */
    boolean removeMaterialRelease(MaterialReleaseDTO materialReleaseDTO);

    /**
     * Matches on tag titles, not on the tag ids that updateMaterialTag uses.
     */
    List<Long> getMaterialIdsByTagTitles(List<String> materialTags);

    /**
     *
     * @desciption: 通过素材id获取sspcenter素材标签和反作弊检测标签信息
     * @params:
     * @return:
     */
    List<MaterialEffectDto> getMaterialEffects(List<Long> materialIds);
}
