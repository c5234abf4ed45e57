/*
 * Declares the skin and layer operations: paged and single lookups of layer skins, saving skins,
 * skin-type maps, button jump configs, the ad-title visibility switch, template data by skin type
 * or name, and landing-page layers. The earlier methods return DubboResult wrappers, while those
 * from selectLayerSkinByType on return plain values or PageDto directly, so only the former need
 * unwrapping.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.constant.LayerSkinType;
import cn.com.talrevex.tuia.adx.center.api.dto.ButtonDto;
import cn.com.talrevex.tuia.adx.center.api.dto.LayerSkinDto;
import cn.com.talrevex.tuia.adx.center.api.dto.SkinLayerDto;
import cn.com.talrevex.tuia.adx.center.api.dto.SkinTemplateDataDto;
import cn.com.talrevex.tuia.adx.center.api.dto.req.SkinQueryReq;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteSkinService {


    /**
     * 分页查询皮肤
     * @param firstRow
     * @param skinId
     * @param skinName
     * @param status
     * @param maxRow
     * @return
     */
    DubboResult<PageDto<LayerSkinDto>> selectLayerSkinPage(Integer firstRow, Long skinId, String skinName, Integer status, Integer maxRow);

    /**
     * 查询皮肤
     * @param skinId
     * @return
     */
    DubboResult<LayerSkinDto> selectLayerSkin(Long skinId);

    /**
     * 保存素材皮肤
     * @param layerSkinDto
     * @return
     */
    DubboResult<Long> saveLayerSkin(LayerSkinDto layerSkinDto);

    /**
     * 查询所有皮肤
     * @return
     */
    DubboResult<List<LayerSkinDto>> selectAllLayerSkin(Long ownPageId);

    /**
     * 查询常量素材皮肤
     * @return
     */
    DubboResult<List<LayerSkinDto>> selectConstantLayerSkin();

    /**
     * This and the next method both return a String-keyed map inside DubboResult; this one carries
     * String values and the next one Integer values.
     */
    DubboResult<Map<String,String>> selectAllSkinTypes();

    DubboResult<Map<String,Integer>> selectMapsSkinTypeAndJoinInType();

    /**
     * Gives a Boolean outcome inside DubboResult, not a count of affected rows.
     */
    DubboResult<Boolean> deleteLayerType(Long id);

    /**
     * 根据buttonid查询notion对应的跳转配置
     */
    DubboResult<ButtonDto> getButtonById(Long buttonId);
    /**
     * Lists every button record; getButtonById above fetches a single one, and addButton and
     * updateButton below write them.
     */
    DubboResult<List<ButtonDto>> getAllButton();

    DubboResult<Boolean> addButton(ButtonDto buttonDto);

    DubboResult<Boolean> updateButton(ButtonDto buttonDto);

    /**
     * Unlike the earlier skin queries, this returns a bare list with no DubboResult wrapper,
     * filtered by an Integer type.
     */
    List<LayerSkinDto> selectLayerSkinByType(Integer type);


    /**
     * 获取广告标题是否展示的开关量
     * @return boolean
     */
    Boolean isLayerAdTextVisible();

    /**
     * 开启和关闭广告标题（直播间详情）
     * @return
     */
    Boolean updateLayerAdTextVisible(Boolean layerAdTextVisible);

    /**
     * 根据skinType查询模板
     * @param skinTypes
     * @return
     */
    Map<String, SkinTemplateDataDto> selectBySkinTypes(List<String> skinTypes);

    /**
     * 查询落地页图层
     * @param id
     * @return
     */
    LayerSkinDto getEncoragelayerById(Long id);

    /**
     * Takes the same Long id and returns the same LayerSkinDto as getEncoragelayerById, so callers
     * choose between the two by name.
     */
    LayerSkinDto getEncoragelayerByIdV2(Long id);

    /**
     * 查询所有落地页皮肤
     * @return
     */
    List<LayerSkinDto> getAllEncoragelayers();

    /**
     * Has the same no-argument list signature as getAllEncoragelayers above.
     */
    List<LayerSkinDto> getAllEncoragelayersV2();

    List<SkinLayerDto> getSkinLayerList(String skinType);

    /**
     * skinId and layerType are primitive long and int, so passing a null Long or Integer here
     * fails on unboxing before the call is made.
     */
    Boolean saveSkinLayer(long skinId, int layerType, String skinName);


    /**
     * 根据layerIds批量查询皮肤
     * @param layerIds
     * @return
     */
    List<LayerSkinDto> listByLayerIds(List<Long> layerIds);

    /**
     * 查询所有皮肤数据(不包含图片等相关数据)
     * @return
     */
    List<SkinTemplateDataDto> selectAllSkinTemplateData();

    /**
     * Takes the LayerSkinType enum rather than a raw Integer or String, together with a list of
     * layer ids.
     */
    List<LayerSkinDto> getLayersBySkinTypeAndIds(LayerSkinType layerSkinType, List<Long> ids);

    /**
     * 查询所有皮肤数据
     * @return
     * @param skinNames
     */
    List<SkinTemplateDataDto> listSkinTypeBySkinNames(List<String> skinNames);

    /**
     * 分页查询皮肤配置
     *
     * @param skinQueryReq
     * @return
     */
    PageDto<LayerSkinDto> selectLayerSkinPageByReq(SkinQueryReq skinQueryReq);

    /**
     * 选中模板的配置
     * @param skinQueryReq
     * @return
     */
    PageDto<LayerSkinDto> selectOwnedLayerSkinPageByReq(SkinQueryReq skinQueryReq);

    /**
     * 批量更新状态
     *
     * @param ids       ids
     * @param isDeleted isDeleted
     * @return
     */
    int updateIsDeletedBySkinTypes(List<String> ids, Boolean isDeleted);
}
