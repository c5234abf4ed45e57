/*
 * Declares a remote client contract for an advert's default material. It covers creating and
 * replacing that material, checking whether material is in use or under audit, and reading recent
 * material and contribution records. Every method returns a plain value rather than a DubboResult
 * wrapper.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.CreateNewMaterialDto;

import java.util.Map;

@AdvancedFeignClient
public interface RemoteCreateDefaultMaterial {


    boolean createDefaultMaterial(CreateNewMaterialDto createNewMaterialDto);

    /**
     * The result is an untyped string-keyed map, so callers must know its keys and cast its
     * values.
     */
    Map<String,Object> replaceDefaultMaterial(Long advertId, Integer advertMaterialType);

    /**
     * 校验素材是否被使用
     * @param advertId
     * @param materialId
     * @return true 为可用
     */
    boolean checkIsAvailableMaterial(Long advertId, Long materialId);

    String reCheckMaterial(Long advertId);

    boolean checkHaveMaterialAudit(Long advertId);

    boolean checkIsInteractAdvert(Long advertId);

    boolean checkDefaultIsChange(CreateNewMaterialDto createNewMaterialDto);

    Map<String,String> getRecentMaterial(Long advertId);

    /**
     * 查询投稿的公开与私有历史信息
     * @param param
     * @param is_new
     * @return
     */
    String contributRecord(Map<String,Object> param,Integer is_new);
}
