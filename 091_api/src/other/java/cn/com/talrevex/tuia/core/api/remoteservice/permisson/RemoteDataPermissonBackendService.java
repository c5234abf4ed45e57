/*
 * Declares the remote contract for data-permission records, each addressed by a source id together
 * with a DataPermissonSourceTypeEnum level. Writes and the level-walking lookups return
 * DubboResult wrappers that callers must unwrap, while the list, select and AE or seller queries
 * return plain values. Only updateDataPermissionAndMainType declares the checked BizException.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.permisson;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.permisson.DataPermissonDto;
import cn.com.talrevex.tuia.core.api.dto.req.permission.DataPermissionQueryDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.vo.UpdateMainTypeVO;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteDataPermissonBackendService {

    /**
     * Single insert; the Long comes back inside a DubboResult, so a caller reads it from the
     * wrapper.
     */
    DubboResult<Long> insert(DataPermissonDto dto);


    DubboResult<Boolean> batchInsert(List<DataPermissonDto> dto);

    /**
     * 更新数据权限表以及主数据表type
     * @param dto
     * @return
     */
    UpdateMainTypeVO updateDataPermissionAndMainType(DataPermissonDto dto) throws BizException;

    /**
     * Updates through a DubboResult<Boolean>, unlike updateDataPermissionAndMainType above, which
     * returns UpdateMainTypeVO and may throw BizException.
     */
    DubboResult<Boolean> update(DataPermissonDto dto);


    DubboResult<DataPermissonDto> getBySourceIdAndType(Long sourceId, DataPermissonSourceTypeEnum sourceTypeEnum);

    /**
     * 根据sourceId获取 广告主id和代理商id 集合
     * @param id
     * @return
     */
    DubboResult<List<Long>> getAgentAndAdvertiserIds(Long id, DataPermissonSourceTypeEnum sourceTypeEnum);

    /**
     * 根据广告主id 广告主 代理商id anId 获取广告主id
     * */
    DubboResult<List<Long>> getAdvertiserIds(Long id, DataPermissonSourceTypeEnum sourceTypeEnum);

    /**
     * 根据id 层级 sourceTypeEnum 获得各个层级 id 包含 自己
     * @param id 当前层级id
     * @param sourceTypeEnum 当前层级类型
     * @return
     */
    DubboResult<List<Long>> getSourceIds(Long id, DataPermissonSourceTypeEnum sourceTypeEnum);

    /**
     * 根据id以及层级类型查询
     * @param ids 当前层级id
     * @param sourceTypeEnum 当前层级类型
     * @return
     */
    DubboResult<List<DataPermissonDto>> getBySourceIdsAndSourceType(List<Long> ids, DataPermissonSourceTypeEnum
        sourceTypeEnum);


    DubboResult<Boolean> batchUpdateDataPermisson(List<DataPermissonDto> dataPermissonDtos);

    /**
     * Filters with a DataPermissionQueryDto, whereas selectByCondition below uses a
     * DataPermissonDto as the filter; both return bare lists.
     */
    List<DataPermissonDto> list(DataPermissionQueryDto queryDto);

    List<DataPermissonDto> selectByCondition(DataPermissonDto dto);

    /**
     * Takes the same arguments as getSourceIds, but the ids come back without a DubboResult
     * wrapper.
     */
    List<Long> selectSourceIdsById(Long sourceId, DataPermissonSourceTypeEnum sourceTypeEnum);

    List<DataPermissonDto> selectNameBySSOAeIds(List<Long> ssoAeIds);

    List<Long> listAllSsoAeId();

    List<Long> listAllSsoSellerId();

    List<DataPermissonDto> selectListByNameList(List<String> nameList);

    List<DataPermissonDto> getAllAe();
}
