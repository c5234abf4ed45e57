/*
 * Declares the remote interface, marked with AdvancedFeignClient, for fetching, filtering, paging,
 * inserting and updating material units and for starting the ADX material data setup. Callers only
 * see these signatures, so every result type here is part of the contract with the remote side.
 */
package cn.com.talrevex.tuia.activity.center.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.activity.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AdxMaterialUnitDataDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.MaterialUnitDTO;
import cn.com.talrevex.tuia.activity.center.api.dto.adx.unit.MaterialUnitUpdateDTO;
import cn.com.talrevex.tuia.activity.center.api.dto.req.MaterialUnitPageReq;
import cn.com.talrevex.tuia.adx.center.api.req.MaterialUnitPageV2Req;
import cn.com.talrevex.tuia.adx.center.api.req.MaterialUnitFilter;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMaterialUnitService {

    MaterialUnitDTO select(Long id);

    List<MaterialUnitDTO> filter(MaterialUnitFilter example);

    /**
     * 单页查询
     */
    PageDto<MaterialUnitDTO> pageQuery(MaterialUnitPageReq req);

    /**
     * 单页查询
     */
    PageDto<MaterialUnitDTO> pageQueryV2(MaterialUnitPageV2Req req);

    /**
     * Takes the same V2 request type as pageQueryV2 but returns pages of AdxMaterialUnitDataDTO
     * rather than MaterialUnitDTO.
     */
    PageDto<AdxMaterialUnitDataDTO> queryMaterialDataByPage(MaterialUnitPageV2Req req);

    List<MaterialUnitDTO> selectByIdList(List<Long> idList);

    /**
     * Returns a MaterialUnitDTO, while update and batchUpdate return an int.
     */
    MaterialUnitDTO insert(MaterialUnitDTO materialUnit);

    int update(MaterialUnitDTO materialUnit);

    /**
     * 批量更新
     */
    int batchUpdate(MaterialUnitUpdateDTO updateDTO);

    /**
     * 获取所有单元物料信息
     */
    List<MaterialUnitDTO> getAll();

    /**
     * 初始化ADX物料数据
     */
    Boolean initAdxMaterialData();


}
