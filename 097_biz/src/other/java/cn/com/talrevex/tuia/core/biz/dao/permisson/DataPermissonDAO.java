/*
 * Declares reads and writes of data permission records, which pair a source id and a source type
 * enum with an ae id. It offers single and batch insert and update, lookups by source, by lists of
 * ae ids or source ids and by query objects, and listings of every ae with names for a list of ae
 * ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.permisson;

import cn.com.talrevex.tuia.core.api.dto.permisson.DataPermissonDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.qo.permission.DataPermissionQuery;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface DataPermissonDAO {

	Long insert(DataPermissionDO dataPermissionDO) throws TuiaCoreException;
		
	Boolean update(DataPermissionDO dataPermissionDO);
	
	/**
	 * The source id is always looked up together with its type, so the same id under another type
	 * is a separate lookup.
	 */
	DataPermissionDO selectBySourceIdAndType(Long sourceId, DataPermissonSourceTypeEnum sourceType) throws TuiaCoreException;
	
	List<Long> selectSourceIds(Long aeId, DataPermissonSourceTypeEnum sourceType) throws TuiaCoreException;

	List<Long> selectSourceIdsById(Long id, Long aeId, DataPermissonSourceTypeEnum sourceType);
	
	List<DataPermissionDO> selectByAeIdsAndSourceType(List<Long> aeIds, DataPermissonSourceTypeEnum sourceType);
	
	List<DataPermissionDO> selectBySourceIdsAndSourceType(List<Long> sourceIds, DataPermissonSourceTypeEnum sourceType);
	
	Boolean batchInsert(List<DataPermissionDO> dataPermissionDOS) throws TuiaCoreException;
	
	Boolean batchUpdate(List<DataPermissionDO> dataPermissionDOS) throws TuiaCoreException;
	
	List<DataPermissionDO> list(DataPermissionQuery dataPermissionQuery);

	List<DataPermissionDO> selectByCondition(DataPermissionDO query);

	/**
	 * 查询所有ae
	 *
	 * @return
	 */
	List<DataPermissionDO> getAllAe();

	/**
	 * 根据aeIds 查询名称
	 *
	 * @param aeIds
	 * @return
	 */
	List<DataPermissonDto> selectNameBySSOAeIds(List<Long> aeIds);
}
