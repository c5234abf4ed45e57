/*
 * Declares a remote client contract for material records: insert, update and delete, paged listing
 * with a matching count, lookups by id, MD5 or a named parameter, batch saving, listing for
 * activities, and audit submission. Most methods wrap their result in DubboResult, but
 * newList4Act, saveBatchMaterial and submitAudit return plain values, so callers unwrap them
 * differently.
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

    DubboResult<Long> insert(MaterialDto dto);

    DubboResult<Boolean> update(MaterialDto dto);

    DubboResult<Boolean> delete(Long id);

    /**
     * listByPage and countByParam take the same ReqMaterialDto, so one request object can fetch a
     * page and its total.
     */
    DubboResult<List<MaterialDto>> listByPage(ReqMaterialDto reqMaterialDto);

    DubboResult<List<Long>> listIdByParam(String paramName, String paramValue);

    DubboResult<Integer> countByParam(ReqMaterialDto reqMaterialDto);

    DubboResult<List<MaterialToActDto>> list4Act(Long mediaId, String searchAdType, String searchMaxPrice, String searchActId, Long slotId);

    /**
     * Takes the same filters as list4Act plus a materialIds string, and returns the list without
     * the DubboResult wrapper.
     */
    List<MaterialToActDto> newList4Act(Long mediaId, String searchAdType, String searchMaxPrice, String searchActId, Long slotId, String materialIds);

    DubboResult<List<MaterialDto>> listByMd5(MaterialDto dto);

    DubboResult<MaterialDto> selectById(Long id);

    List<Long> saveBatchMaterial(List<ReqMaterialDto> requestDtoList);

    /**
     * 提交素材审核
     *
     * @param mediaId
     * @param materialId
     * @return
     */
    boolean submitAudit(Long mediaId, Long materialId);
}
