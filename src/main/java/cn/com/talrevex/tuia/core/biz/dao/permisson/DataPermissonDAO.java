/*
 * Declares storage of data-permission records, each pairing a source id of a
 * DataPermissonSourceTypeEnum type with an AE account id. Lookups run both ways: from source ids
 * to permission records, and from AE ids to the source ids they hold. Some methods declare
 * TuiaCoreException and others do not, so callers must handle each signature on its own terms.
 */
package cn.com.talrevex.tuia.core.biz.dao.permisson;

import cn.com.talrevex.tuia.core.api.dto.permisson.DataPermissonDto;

import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.qo.permission.DataPermissionQuery;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface DataPermissonDAO {

    /**
     * 插入数据权限信息
     *
     * @param dataPermissionDO
     * @return
     */
    Long insert(DataPermissionDO dataPermissionDO) throws TuiaCoreException;

    /**
     * Reports success as a Boolean rather than a count, and unlike insert declares no
     * TuiaCoreException.
     */
    Boolean update(DataPermissionDO dataPermissionDO);

    /**
     * 通过资源ID获取数据权限
     *
     * @param sourceId
     * @param sourceType
     * @return
     */
    DataPermissionDO selectBySourceIdAndType(Long sourceId, DataPermissonSourceTypeEnum sourceType) throws TuiaCoreException;

    /**
     * 通过Ae账户ID, 和资源类型，获取所拥有的资源ID
     * @param aeId
     * @param sourceType
     * @return
     */
    List<Long> selectSourceIds(Long aeId, DataPermissonSourceTypeEnum sourceType) throws TuiaCoreException;

    /**
     * Takes the same inputs as selectSourceIds plus an id, and declares no checked
     * TuiaCoreException.
     */
    List<Long> selectSourceIdsById(Long aeId, Long id, DataPermissonSourceTypeEnum sourceType);

    /**
     * 通过AE账户列表，和资源类型，获取对应的数据权限信息
     * @param aeIds
     * @param sourceType
     * @return
     */
    List<DataPermissionDO> selectByAeIdsAndSourceType(List<Long> aeIds, DataPermissonSourceTypeEnum sourceType);

    /**
     * 通过资源列表，和资源类型，获取对应的数据权限信息
     *
     * @param sourceIds
     * @param sourceType
     * @return
     */
    List<DataPermissionDO> selectBySourceIdsAndSourceType(List<Long> sourceIds, DataPermissonSourceTypeEnum sourceType);

    /**
     * Batch counterpart of insert, reporting only overall success as a Boolean rather than
     * generated ids or counts.
     */
    Boolean batchInsert(List<DataPermissionDO> dataPermissionDOs) throws TuiaCoreException;

    Boolean batchUpdate(List<DataPermissionDO> dataPermissionDO) throws TuiaCoreException;

    List<DataPermissionDO> list(DataPermissionQuery dataPermissionQuery);

    /**
     * 根据seourceId或者aeId获取
     *
     * @param dataPermissionDO
     * @return
     */
    List<DataPermissionDO> selectByCondition(DataPermissionDO dataPermissionDO);

    List<DataPermissionDO> getAllAe();

	/**
	 * 根据aeIds 查询名称
	 *
	 * @param aeIds
	 * @return
	 */
	List<DataPermissonDto> selectNameBySSOAeIds(List<Long> aeIds);

    /**
     * Both listAll methods take no filter and return bare id lists rather than full records.
     */
    List<Long> listAllSsoAeId();

    List<Long> listAllSsoSellerId();
}
