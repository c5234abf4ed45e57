/*
 * Declares a remote contract for material units. It covers reads by one id or by an id list,
 * filtered queries, paged queries in two request versions, insert, single and batch update, and a
 * read of all units.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.MaterialUnitDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.MaterialUnitUpdateDTO;
import cn.com.talrevex.tuia.adx.center.api.req.MaterialUnitPageReq;
import cn.com.talrevex.tuia.adx.center.api.req.MaterialUnitPageV2Req;
import cn.com.talrevex.tuia.adx.center.api.req.MaterialUnitFilter;

import java.util.List;

/**
 * @description：广告素材信息
 */
@AdvancedFeignClient
public interface RemoteMaterialUnitService {

    MaterialUnitDTO select(Long id);

    List<MaterialUnitDTO> filter(MaterialUnitFilter filter);

    PageDto<MaterialUnitDTO> pageQuery(MaterialUnitPageReq req);

    /**
     * Same paging result as pageQuery but driven by the MaterialUnitPageV2Req request type.
     */
    PageDto<MaterialUnitDTO> pageQueryV2(MaterialUnitPageV2Req req);

    List<MaterialUnitDTO> selectByIdList(List<Long> ids);

    /**
     * Returns a MaterialUnitDTO instead of a count, whereas update and batchUpdate return an int.
     */
    MaterialUnitDTO insert(MaterialUnitDTO materialUnitDTO);

    int update(MaterialUnitDTO materialUnitDTO);

    /**
     * 批量修改
     */
    int batchUpdate(MaterialUnitUpdateDTO materialUnitUpdateDTO);

    /**
     * Not paged, so all units arrive in one response.
     */
    List<MaterialUnitDTO> getAll();
}
