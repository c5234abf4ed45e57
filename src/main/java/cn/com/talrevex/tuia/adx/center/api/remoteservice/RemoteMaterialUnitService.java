package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AdxMaterialUnitDataDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.MaterialUnitDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.MaterialUnitUpdateDTO;
import cn.com.talrevex.tuia.adx.center.api.req.MaterialUnitFilter;
import cn.com.talrevex.tuia.adx.center.api.req.MaterialUnitPageReq;
import cn.com.talrevex.tuia.adx.center.api.req.MaterialUnitPageV2Req;

import java.util.List;

/**
 * @PROJECT_NAME: tuiaadxcenter
 * @DESCRIPTION: 推啊单元信息
 */
@AdvancedFeignClient
public interface RemoteMaterialUnitService {

    /**
     * 根据主键查询
     *
     * @param unitId 主键
     * @return 单元信息
     */
    MaterialUnitDTO select(Long unitId);

    /**
     * 通过筛选条件查询
     * @param filter 筛选条件
     *
     * @return 单元列表
     */
    List<MaterialUnitDTO> filter(MaterialUnitFilter filter);

    /**
     * 根据条件分页查询
     *
     * @param req 分页条件
     * @return 单元分页数据
     */
    PageDto<MaterialUnitDTO> pageQuery(MaterialUnitPageReq req);

    /**
     * 根据条件分页查询 覆盖业务需求
     *
     * @param req 分页条件
     * @return 单元分页数据
     */
    PageDto<MaterialUnitDTO> pageQueryV2(MaterialUnitPageV2Req req);


    /**
     * 共创平台投流包专用
     * @param req 分页条件
     */
    PageDto<AdxMaterialUnitDataDTO> queryMaterialDataByPage(MaterialUnitPageV2Req req);

    /**
     * 根据id列表查询单元信息
     *
     * @param ids id列表
     * @return 单元列表
     */
    List<MaterialUnitDTO> selectByIdList(List<Long> ids);

    /**
     * 插入
     *
     * @param materialUnitDTO 单元信息
     * @return 单元信息
     */
    MaterialUnitDTO insert(MaterialUnitDTO materialUnitDTO);

    /**
     * 更新单元信息
     *
     * @param DTO 单元信息
     * @return 更新条数
     */
    int update(MaterialUnitDTO DTO);

    /**
     * 批量更新
     *
     * @param updateDTO 单元信息
     * @return 更新条数
     */
    int batchUpdate(MaterialUnitUpdateDTO updateDTO);

    /**
     * Returns every unit with no filter or paging; filter or pageQuery give narrower reads.
     */
    List<MaterialUnitDTO> getAll();
}
