package cn.com.talrevex.tuia.core.api.remoteservice.permission;

import cn.com.talrevex.tuia.core.api.dto.permission.DataPermissionDto;
import cn.com.talrevex.tuia.core.api.enums.permission.DataPermissionSourceTypeEnum;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Remote interface for data permissions, each call wrapped in DubboResult. Reads are keyed by a
 * source id plus a DataPermissionSourceTypeEnum, so one id can carry separate records per type.
 * getSourceIds runs the reverse way, from an advertiser id back to source ids.
 * getAgentAndAdvertiserIds and getAdvertiserIds return flat id lists rather than
 * DataPermissionDto.
 */
public interface RemoteDataPermissionBackendService {

    /**
     * 保存
     *
     * @param dataPermissionDto 数据权限信息
     */
    DubboResult<Long> insert(DataPermissionDto dataPermissionDto);

    /**
     * 批量保存
     *
     * @param dataPermissionDtoList 数据权限信息
     */
    DubboResult<Boolean> batchInsert(List<DataPermissionDto> dataPermissionDtoList);

    /**
     * 更新
     *
     * @param dataPermissionDto 数据权限信息
     */
    DubboResult<Boolean> update(DataPermissionDto dataPermissionDto);


    /**
     * 获取数据权限详情
     *
     * @param sourceId   数据权限资源id，代理商id
     * @param sourceType 数据权限资源类型
     * @return 数据权限详情
     */
    DubboResult<DataPermissionDto> getBySourceIdAndType(Long sourceId, DataPermissionSourceTypeEnum sourceType);

    /**
     * 获取数据权限代理商和广告主列表
     *
     * @param sourceId   数据权限资源id 代理商id
     * @param sourceType 数据权限资源类型
     * @return 数据权限列表
     */
    DubboResult<List<Long>> getAgentAndAdvertiserIds(Long sourceId, DataPermissionSourceTypeEnum sourceType);

    /**
     * 获取数据权限广告主列表
     *
     * @param sourceId   数据权限资源id
     * @param sourceType 数据权限资源类型
     * @return 数据权限列表
     */
    DubboResult<List<Long>>  getAdvertiserIds(Long sourceId, DataPermissionSourceTypeEnum sourceType);



    /**
     * 获取数据权限代理商列表
     *
     * @param advertiserId   数据权限资源id,广告主id
     * @param sourceType 数据权限资源类型
     * @return 数据权限列表
     */
    DubboResult<List<Long>>  getSourceIds(Long advertiserId, DataPermissionSourceTypeEnum sourceType);

    /**
     * 获取数据权限广告主/代理商列表
     * @param sourceIds     权限资源
     * @param sourceType    资源类型
     * @return 权限列表
     */
    DubboResult<List<DataPermissionDto>> getBySourceIdsAndSourceType(List<Long> sourceIds, DataPermissionSourceTypeEnum sourceType);
}
