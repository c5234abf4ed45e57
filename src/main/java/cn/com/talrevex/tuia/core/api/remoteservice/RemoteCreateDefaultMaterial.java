package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.CreateNewMaterialDto;

import java.util.Map;

/**
 * Remote client interface. The primitive boolean results cannot carry null. The Map results are
 * untyped, so their keys and value types must be agreed with the remote side.
 */
@AdvancedFeignClient
public interface RemoteCreateDefaultMaterial {

    /**
     * createDefaultMaterial
     * @param createNewMaterialDto
     * @return
     */
    boolean createDefaultMaterial(CreateNewMaterialDto createNewMaterialDto);

    /**
     * 远程调用 替换默认素材 接口
     * @param materialId
     * @param materialType
     * @return
     */
    Map<String,Object>  replaceDefaultMaterial(Long materialId, Integer materialType);

    /**
     * 检查素材是否可用
     * @param advertId
     * @param accountId
     * @return
     */
    boolean checkIsAvailableMaterial(Long advertId, Long accountId);

    /**
     * reCheckMaterial
     * @param materialId
     * @return
     */
    String reCheckMaterial(Long materialId);

    /**
     * checkHaveMaterialAudit
     * @param advertId
     * @return
     */
    boolean checkHaveMaterialAudit(Long advertId);

    /**
     * 是否为互动广告
     * @param advertId
     * @return
     */
    boolean checkIsInteractAdvert(Long advertId);

    /**
     * 默认素材是否改变
     * @param createNewMaterialDto
     * @return
     */
    boolean checkDefaultIsChange(CreateNewMaterialDto createNewMaterialDto);

    /**
     * getRecentMaterial
     * @param advertId
     * @return
     */
    Map<String, String> getRecentMaterial(Long advertId);

    /**
     * contributRecord
     * @param map
     * @param type
     * @return
     */
    String contributRecord(Map<String, Object> map, Integer type);

    /**
     * checkOtherIsChange
     * @param createNewMaterialDto
     * @return
     */
    boolean checkOtherIsChange(CreateNewMaterialDto createNewMaterialDto);
}
