/*
 * Declares remote operations on data-permission records, each keyed by a source ID and a
 * DataPermissonSourceTypeEnum. Callers can insert, update and batch-replace records, look up
 * records or related IDs from a source, or find source IDs from a destination.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.permisson;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.permisson.DataPermissonDto;
import cn.com.talrevex.tuia.core.api.dto.req.permission.DataPermissionQueryDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 数据权限服务
 */
@AdvancedFeignClient
public interface RemoteDataPermissonBackendService {

    /**
     * 插入数据权限
     */
    DubboResult<Long> insert(DataPermissonDto dataPermissonDto);

    /**
     * Returns only a Boolean, so unlike insert the caller gets no generated IDs back.
     */
    DubboResult<Boolean> batchInsert(List<DataPermissonDto> dataPermissonDtos);

    /**
     * 变更数据权限
     */
    DubboResult<Boolean> update(DataPermissonDto dataPermissonDto);

    /**
     * 根据源id和类型获取权限关系
     */
    DubboResult<DataPermissonDto> getBySourceIdAndType(Long sourceId, DataPermissonSourceTypeEnum sourceType);

    /**
     * 根据源id和源类型，查询它下面的代理商和广告主id
     */
    DubboResult<List<Long>> getAgentAndAdvertiserIds(Long sourceId, DataPermissonSourceTypeEnum sourceType);

    /**
     * 根据源id和源类型，查询它下面的广告主id
     */
    DubboResult<List<Long>> getAdvertiserIds(Long sourceId, DataPermissonSourceTypeEnum sourceType);

    /**
     * Reverse of the source-based lookups: goes from a destination ID and type to the source IDs.
     */
    DubboResult<List<Long>> getSourceIds(Long destId, DataPermissonSourceTypeEnum destType);

    DubboResult<List<DataPermissonDto>> getBySourceIdsAndSourceType(List<Long> advertiserIds, DataPermissonSourceTypeEnum advertiserType);

    /**
     * 更新多个数据权限
     *
     * @description 删除-》添加
     */
    DubboResult<Boolean> batchUpdateDataPermisson(List<DataPermissonDto> dataPermisson);

    /**
     * Returns a plain list without a DubboResult, as selectByCondition does; this one filters by a
     * query DTO, the other by a DataPermissonDto.
     */
    List<DataPermissonDto> list(DataPermissionQueryDto queryDto);

    List<DataPermissonDto> selectByCondition(DataPermissonDto dataPermissonDto);

}
