/*
 * Declares the remote contract for back-office data permission records, looked up by a source id
 * and a DataPermissonSourceTypeEnum. Every method wraps its answer in a DubboResult, so callers
 * read the value from that wrapper.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.permisson;

import cn.com.talrevex.tuia.core.api.dto.permisson.DataPermissonDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * @Description: 后台数据权限dubbo 接口
 */
public interface RemoteDataPermissonBackendService {


    /**
     * Single insert returns a Long, while batchInsert and update report only a Boolean.
     */
    DubboResult<Long> insert(DataPermissonDto dataPermissonDto);

    DubboResult<Boolean> batchInsert(List<DataPermissonDto> dtos);

    DubboResult<Boolean> update(DataPermissonDto dataPermissonDto);

    DubboResult<DataPermissonDto> getBySourceIdAndType(Long sourceId, DataPermissonSourceTypeEnum type);

    DubboResult<List<Long>> getAgentAndAdvertiserIds(Long agentId, DataPermissonSourceTypeEnum type);

    DubboResult<List<Long>> getAdvertiserIds(Long agentId, DataPermissonSourceTypeEnum type);

    DubboResult<List<Long>> getSourceIds(Long agentId, DataPermissonSourceTypeEnum type);

	/**
	 * Batch form of getBySourceIdAndType: many ids share one type, and a list of DTOs comes back.
	 */
	DubboResult<List<DataPermissonDto>> getBySourceIdsAndSourceType(List<Long> ids, DataPermissonSourceTypeEnum type);
}
