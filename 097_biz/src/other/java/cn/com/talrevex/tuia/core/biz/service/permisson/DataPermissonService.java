/*
 * Declares the data-permission service. It covers single and batch insert and update of
 * DataPermissionDO records, and lookups of source ids by admin and source type. It also offers
 * query-object and condition searches, and a name lookup for a list of ids. Several methods
 * declare TuiaCoreException, while updateDataPermissionAndMainType declares BizException and
 * returns an UpdateMainTypeVO rather than a flag or id.
 */
package cn.com.talrevex.tuia.core.biz.service.permisson;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.api.dto.permisson.DataPermissonDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.vo.UpdateMainTypeVO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.qo.permission.DataPermissionQuery;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface DataPermissonService {

    /**
     * 添加数据权限
     * @param dataPermission
     * @return
     */
    Long insert(DataPermissionDO dataPermission) throws TuiaCoreException;

    /**
     * 更新数据权限
     * @param dataPermission
     * @return
     */
    Boolean update(DataPermissionDO dataPermission) throws TuiaCoreException;

    /**
     * 添加或更新数据权限
     * @param dataPermission
     * @return
     */
    UpdateMainTypeVO updateDataPermissionAndMainType(DataPermissionDO dataPermission) throws BizException;



    /**
     * Looks up one record by admin id and source type. Unlike getSourceIds, it returns the whole
     * DataPermissionDO instead of only the source ids for the same pair.
     */
    DataPermissionDO  getBySourceIdAndType( Long adminId, DataPermissonSourceTypeEnum sourceType) throws TuiaCoreException;

    /**
     * 根据用户ID和类型获取所有的数据权限
     * @param adminId
     * @param type
     * @return
     */
    List<Long> getSourceIds(Long adminId, DataPermissonSourceTypeEnum type) throws TuiaCoreException;

    /**
     * 查找SourceId and type 对应是否存在
     * @param ids
     * @param sourceType
     * @return
     */
    List<DataPermissionDO>  getBySourceIdsAndSourceType(List<Long> ids, DataPermissonSourceTypeEnum sourceType);

    /**
     * 批量插入
     * @param list
     * @return
     */
    Boolean batchInsert(List<DataPermissionDO> list) throws TuiaCoreException;

    /**
     * 批量更新
     * @param list
     * @return
     */
    Boolean batchUpdateDataPermisson(List<DataPermissionDO> list) throws TuiaCoreException;

    /**
     * Filters by a DataPermissionQuery, whereas selectByCondition filters by a DataPermissionDO.
     */
    List<DataPermissionDO> list(DataPermissionQuery dataPermission);

    /**
     * 用于查询同一个userId 可以在多个分公司使用
     */
    List<DataPermissionDO> selectByCondition(DataPermissionDO dataPermissionDO);

    /**
     * 根据userId和类型获取全部的分公司ID
     */
    List<Long> selectSourceIdsById(Long adminId, DataPermissonSourceTypeEnum sourceId);

    /**
     * 批量根据userId 获取到对应的名称
     */
    List<DataPermissonDto> selectNameBySSOAeIds(List<Long> ssoAeIdList);
}
