package cn.com.talrevex.tuia.core.api.remoteservice.permisson;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.permisson.DataPermissonDto;
import cn.com.talrevex.tuia.core.api.dto.req.permission.DataPermissionQueryDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.vo.UpdateMainTypeVO;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * des:数据权限backend service
 */
@AdvancedFeignClient
public interface RemoteDataPermissonBackendService {

    /**
     * 新建
     *
     * @param dataPermissonDto
     * @return
     */
    DubboResult<Long> insert(DataPermissonDto dataPermissonDto);

    /**
     * 批量新建
     *
     * @param dataPermissonDtoList
     * @return
     */
    DubboResult<Boolean> batchInsert(List<DataPermissonDto> dataPermissonDtoList);

    /**
     * 更新数据权限的主类型
     *
     * @param dataPermissonDto
     * @return
     */
    UpdateMainTypeVO updateDataPermissionAndMainType(DataPermissonDto dataPermissonDto) throws BizException;

    /**
     * 更新
     *
     * @param dataPermissonDto
     * @return 是否更新成功
     */
    DubboResult<Boolean> update(DataPermissonDto dataPermissonDto);

    /**
     * id以及数据源确定到一条数据权限
     *
     * @param sourceId
     * @param sourceType
     * @return
     */
    DubboResult<DataPermissonDto> getBySourceIdAndType(Long sourceId, DataPermissonSourceTypeEnum sourceType);

    /**
     * 代理商和子广告主结构的权限获取
     *
     * @param sourceId
     * @param sourceType
     * @return
     */
    DubboResult<List<Long>> getAgentAndAdvertiserIds(Long sourceId, DataPermissonSourceTypeEnum sourceType);

    /**
     * 广告主和子广告主结构的权限逻辑获取，广告主权限列表
     *
     * @param sourceId
     * @param sourceType
     * @return
     */
    DubboResult<List<Long>> getAdvertiserIds(Long sourceId, DataPermissonSourceTypeEnum sourceType);

    /**
     * 代理商和子代理商结构的权限逻辑获取，代理商权限列表
     *
     * @param sourceId
     * @param sourceType
     * @return
     */
    DubboResult<List<Long>> getSourceIds(Long sourceId, DataPermissonSourceTypeEnum sourceType);

    /**
     * 根据sourceId列表和sourceType获取数据权限
     *
     * @param sourceIds
     * @param sourceType
     * @return
     */
    DubboResult<List<DataPermissonDto>> getBySourceIdsAndSourceType(List<Long> sourceIds, DataPermissonSourceTypeEnum sourceType);

    /**
     * 批量更新数据权限
     *
     * @param dataPermissonDtoList
     * @return
     */
    DubboResult<Boolean> batchUpdateDataPermisson(List<DataPermissonDto> dataPermissonDtoList);

    /**
     * 分页查询数据权限
     *
     * @param dataPermissionQueryDto
     * @return
     */
    List<DataPermissonDto> list(DataPermissionQueryDto dataPermissionQueryDto);

    /**
     * 条件查询
     *
     * @param dataPermissonDto
     * @return
     */
    List<DataPermissonDto> selectByCondition(DataPermissonDto dataPermissonDto);

    /**
     * 根据id查sourceIds
     *
     * @param id
     * @param sourceTypeEnum
     * @return
     */
    List<Long> selectSourceIdsById(Long id, DataPermissonSourceTypeEnum sourceTypeEnum);

    /**
     * 通过sso ae id查询名字
     * @param sourceIds
     * @return
     */
    List<DataPermissonDto> selectNameBySSOAeIds(List<Long> sourceIds);

    /**
     * 获取所有数据权限中ae的id
     * @return
     */
    List<Long> listAllSsoAeId();

    /**
     * 获取所有数据权限中seller的id
     * @return
     */
    List<Long> listAllSsoSellerId();
}
