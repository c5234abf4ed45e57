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
 * Return styles differ: insert, update and the source-id lookups wrap results in DubboResult,
 * while list, select and the name queries return plain values. Only
 * updateDataPermissionAndMainType declares BizException.
 */
@AdvancedFeignClient
public interface RemoteDataPermissonBackendService {
    /**
     * 插入数据权限
     *
     * @param dataPermissonDto
     * @return
     */
    DubboResult<Long> insert(DataPermissonDto dataPermissonDto);

    /**
     * 批量插入数据权限
     * @param list
     * @return
     */
    DubboResult<Boolean> batchInsert(List<DataPermissonDto> list);

    /**
     * 更新数据权限并且更新主账号表数据
     * @param dataPermissonDto
     * @return
     */
    UpdateMainTypeVO updateDataPermissionAndMainType(DataPermissonDto dataPermissonDto) throws BizException;

    /**
     * 数据权限更新
     *
     * @param dataPermissonDto
     * @return
     */
    DubboResult<Boolean> update(DataPermissonDto dataPermissonDto);

    /**
     * 根据SourceId和类型来查询一条数据
     *
     * @param sourceId   上级数据ID，非必填
     * @param sourceType 数据源类型
     * @return
     */
    DubboResult<DataPermissonDto> getBySourceIdAndType(Long sourceId, DataPermissonSourceTypeEnum sourceType);

    /**
     * 根据SourceId和类型来查询代理商和广告主id
     *
     * @param sourceId   上级数据ID，非必填
     * @param sourceType 数据源类型
     * @return
     */
    DubboResult<List<Long>> getAgentAndAdvertiserIds(Long sourceId, DataPermissonSourceTypeEnum sourceType);

    //根据上级ID和给定的类型来查询其下属的ID
    DubboResult<List<Long>> getAdvertiserIds(Long sourceId, DataPermissonSourceTypeEnum sourceType);

    //根据SourceId和给定的类型来查询其下属的id
    DubboResult<List<Long>> getSourceIds(Long sourceId, DataPermissonSourceTypeEnum sourceType);

    /**
     * 根据sourceIds和类型来查询一条数据
     *
     * @param sourceIds  上级数据ID，非必填
     * @param sourceType 数据源类型
     * @return
     */
    DubboResult<List<DataPermissonDto>> getBySourceIdsAndSourceType(List<Long> sourceIds, DataPermissonSourceTypeEnum sourceType);

    /**
     * 更新数据权限表的权限信息
     * @param list
     * @return
     */
    DubboResult<Boolean> batchUpdateDataPermisson(List<DataPermissonDto> list);

    /**
     * 动态查询权限信息表
     *
     * @param dto
     * @return
     */
    List<DataPermissonDto> list(DataPermissionQueryDto dto);
    /**
     * 动态查询权限信息表
     * @param dataPermissonDto
     * @return
     */
    List<DataPermissonDto> selectByCondition(DataPermissonDto dataPermissonDto);

    /**
     * Plain-list counterpart to getSourceIds with the same parameter types, but not wrapped in
     * DubboResult.
     */
    List<Long> selectSourceIdsById(Long sourceId, DataPermissonSourceTypeEnum type);

    /**
     * 根据ssoid获得用户数据权限信息
     * @param aeIds
     * @return
     */
    List<DataPermissonDto> selectNameBySSOAeIds(List<Long> aeIds);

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

    /**
     * 根据人员姓名查找数据权限
     * @param nameList
     * @return
     */
    List<DataPermissonDto> selectListByNameList(List<String> nameList);
}
