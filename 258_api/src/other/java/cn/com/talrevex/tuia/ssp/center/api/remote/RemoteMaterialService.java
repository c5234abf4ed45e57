/*
 * Declares remote calls for materials (素材): insert returning the new Long id, update, delete,
 * paged listing with a matching count, id lookup by name and spec, per-activity listing, an MD5
 * match query and a batch save. Most calls wrap results in DubboResult; newList4Act and
 * saveBatchMaterial do not.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialToActDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMaterialService {

    /**
     * 新增
     *
     * @param dto
     * @return
     */
    DubboResult<Long> insert(MaterialDto dto);


    /**
     * 更新
     *
     * @param dto
     * @return
     */
    DubboResult<Boolean> update(MaterialDto dto);

    /**
     * @param id
     * @return
     */
    DubboResult<Boolean> delete(Long id);


    /**
     * 素材列表
     *
     * @param dto
     * @return
     */
    DubboResult<List<MaterialDto>> listByPage(ReqMaterialDto dto);

    /**
     * 创意集列表时候使用
     */
    DubboResult<List<Long>> listIdByParam(String materialName, String spec);

    /**
     * @param reqMaterialDto
     * @return
     */
    DubboResult<Integer> countByParam(ReqMaterialDto reqMaterialDto);

    /**
     * 查询活动下的素材
     *
     * @param activityId
     * @param byGoodsId
     * @param byMediaId
     * @param byAppId
     * @return
     */
    DubboResult<List<MaterialToActDto>> list4Act(Long activityId, String byGoodsId,
                                                 String byMediaId, String byAppId,Long  materialSpeId);

    /**
     * Same filters as list4Act plus a key argument, and returns the list unwrapped instead of
     * inside DubboResult.
     */
    List<MaterialToActDto> newList4Act(Long activityId, String byGoodsId, String byMediaId, String byAppId,
                                          Long materialSpeId, String key);
    /**
     * 根据md5判断是否存在
     *
     * @param dto
     * @return
     */
    DubboResult<List<MaterialDto>> listByMd5(MaterialDto dto);

    DubboResult<MaterialDto> selectById(Long id);

    /**
     * Declared void, so the caller gets no per-item result back from the batch.
     */
    void saveBatchMaterial(List<ReqMaterialDto> reqMaterialDtoList);
}
