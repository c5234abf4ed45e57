/*
 * Declares advertiser data-permission operations on DataPermissionDO records, keyed by a source id
 * plus a DataPermissonSourceTypeEnum. Records can be inserted and updated singly or in batches.
 * One update also touches the main table and returns an UpdateMainTypeVO. Reads go by source id,
 * by leader id, by main-table id, by query object or by example record, and further methods list
 * SSO AE ids and seller ids.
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

/**
 * 广告主数据权限业务相关接口
 *
 */
public interface DataPermissonService {
	
	/**
	 * 新增广告主数据权限
	 * @param dataPermission
	 * @return
	 * @throws TuiaCoreException 
	 */
	public Long insert(DataPermissionDO dataPermission)throws TuiaCoreException;
	
	/**
	 * 多字段更新广告主数据权限
	 * @param dataPermission
	 * @return
	 * @throws TuiaCoreException 
	 */
	public Boolean update(DataPermissionDO dataPermission)throws TuiaCoreException;

	/**
	 * 更新数据权限和主表
	 * @param dataPermission
	 * @return
	 * @throws BizException
	 */
	UpdateMainTypeVO updateDataPermissionAndMainType(DataPermissionDO dataPermission) throws BizException;

	/**
	 * 根据广告主ID获取广告主数据权限
	 * @return  
	 * @throws TuiaCoreException 
	 */
	public DataPermissionDO getBySourceIdAndType(Long sourceId,DataPermissonSourceTypeEnum dataPermissonSourceTypeEnum) throws TuiaCoreException;
	
	/**
	 * 根据广告主ID获取该广告主的有权限的数据ID
	 * 
	 * @param leadId
	 *            广告主ID
	 * @return
	 * @throws TuiaCoreException 
	 */
	public List<Long> getSourceIds(Long leadId ,DataPermissonSourceTypeEnum type) throws TuiaCoreException;

	/**
	 * Batch form of getBySourceIdAndType, taking many source ids with one source type. Unlike the
	 * single lookup, it declares no checked exception.
	 */
	public List<DataPermissionDO> getBySourceIdsAndSourceType(List<Long> sourceId, DataPermissonSourceTypeEnum dataPermissonSourceTypeEnum);
	
	/**
	 * Batch insert that reports one Boolean, where the single insert returns a Long.
	 */
	public Boolean batchInsert(List<DataPermissionDO> dps) throws TuiaCoreException;
	
	/**
	 * 保存数据权限信息
	 * @return
	 * @throws TuiaCoreException 
	 */
	Boolean batchUpdateDataPermisson(List<DataPermissionDO> adminDataPermis) throws TuiaCoreException;
	
	/**
	 * 按多条件分页查询
	 * @param dataPermissionQuery
	 * @return
	 */
	List<DataPermissionDO> list(DataPermissionQuery dataPermissionQuery);
	
	
	/**
	 * Takes its condition as a DataPermissionDO itself, whereas list takes a DataPermissionQuery.
	 */
	List<DataPermissionDO> selectByCondition(DataPermissionDO dataPermission);
	
	/**
	 * 根据主表id查询子表有权限的id
	 * @param id
	 * @param dataPermissonSourceTypeEnum
	 * @return
	 */
	List<Long> selectSourceIdsById(Long id, DataPermissonSourceTypeEnum dataPermissonSourceTypeEnum);
	
	/**
	 * Looks up DataPermissonDto entries for the given SSO AE ids.
	 */
	List<DataPermissonDto> selectNameBySSOAeIds(List<Long> aeIds);
	
	/**
	 * Takes no filter and returns every SSO AE id.
	 */
	List<Long> listAllSsoAeId();
	
	/**
	 * Seller counterpart of listAllSsoAeId.
	 */
	List<Long> listAllSsoSellerId();
	
}
