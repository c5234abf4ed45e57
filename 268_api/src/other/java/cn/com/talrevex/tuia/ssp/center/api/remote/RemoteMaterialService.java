package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialToActDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Most calls wrap results in DubboResult, but newList4Act, saveBatchMaterial and submitAudit
 * return plain values or nothing.
 */
@AdvancedFeignClient
public interface RemoteMaterialService {

    /**
     * 新增素材
     *
     * @param materialDto 素材
     * @return 素材id
     */
    DubboResult<Long> insert(MaterialDto materialDto);

    /**
     * 更新素材
     *
     * @param materialDto 素材
     * @return 是否成功
     */
    DubboResult<Boolean> update(MaterialDto materialDto);

    /**
     * 根据id删除素材
     *
     * @param id 素材id
     * @return 是否成功
     */
    DubboResult<Boolean> delete(Long id);

    /**
     * 分页查询素材
     *
     * @param reqMaterialDto 条件对象
     * @return 满足条件的素材列表
     */
    DubboResult<List<MaterialDto>> listByPage(ReqMaterialDto reqMaterialDto);

    /**
     * Returns only ids, not full materials, for a paramName and paramValue pair.
     */
    DubboResult<List<Long>> listIdByParam(String paramName, String paramValue);

    /**
     * 查询满足条件的素材总数
     *
     * @param reqMaterialDto 条件
     * @return 素材总数
     */
    DubboResult<Integer> countByParam(ReqMaterialDto reqMaterialDto);

    /**
     * 根据关键字查询素材
     *
     * @param key         模糊查询关键字
     * @param appId       appId
     * @param actId       计划id
     * @param creativeKey 模板key
     * @param advertId    广告id
     * @return 广告素材
     */
    DubboResult<List<MaterialToActDto>> list4Act(Long actId, String creativeKey, String key, String appId, Long advertId);

    /**
     * Same arguments as list4Act plus sign, but the list comes back without a DubboResult wrapper.
     */
    List<MaterialToActDto> newList4Act(Long actId, String creativeKey, String key, String appId, Long advertId, String sign);

    /**
     * 根据md5查询符合条件的素材
     *
     * @param materialDto 素材
     * @return 符合条件的素材列表
     */
    DubboResult<List<MaterialDto>> listByMd5(MaterialDto materialDto);

    /**
     * 根据id查询素材
     *
     * @param id 素材id
     * @return 素材
     */
    DubboResult<MaterialDto> selectById(Long id);

    /**
     * Takes request DTOs rather than MaterialDto and returns nothing, so callers get no new ids
     * back.
     */
    void saveBatchMaterial(List<ReqMaterialDto> reqMaterialDtos);

    /**
     * Submits one material for audit under the given advertiser.
     */
    boolean submitAudit(Long materialId, Long advertiserId);
}
