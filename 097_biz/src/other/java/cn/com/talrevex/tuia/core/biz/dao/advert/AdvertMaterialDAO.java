package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.AdvertMaterialDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 广告商素材DAO接口
 * 
 */
public interface AdvertMaterialDAO {
	
	/**
	 * Returns a primitive int, so callers always get a value and never null; the boxed Integer
	 * returned by countByIds can be null.
	 */
	int insert(AdvertMaterialDto dto); 
	
	int update(AdvertMaterialDto dto);
	
	/**
	 * Takes the current status and the target status as well as state; all four are boxed, so the
	 * signature does not rule out null for any of them.
	 */
	int updateActiveStatus(Long id, Integer state, Integer fromStatus, Integer toStatus) throws TuiaCoreException;
	
	int updateMaterialName(Long id, String materialName) throws TuiaCoreException;

	int updateDeleteStatus(Long id, Integer deleteStatus) throws TuiaCoreException;

	int selectActivatedMaterialCount(Long advertId) throws TuiaCoreException;
	
	/**
	 * Returns full DTOs for one advert; selectActivatedIdsByAdvertId is the id-only lookup keyed
	 * the same way.
	 */
	List<AdvertMaterialDto> selectMaterialList(Long advertId) throws TuiaCoreException;

	List<Long> selectActivatedIdsByAdvertId(Long advertId) throws TuiaCoreException;

	AdvertMaterialDto selectById(Long materialId);

	List<AdvertMaterialDto> selectActivesByAdvertIds(List<Long> advertIds);

	List<AdvertMaterialDto> selectActives();

	List<AdvertMaterialDto> selectByAdvertIds(List<Long> advertIds);

	//查询正常状态的默认图
	List<AdvertMaterialDO> selectDefaultByAdvertIds(List<Long> advertIds);

	/**
	 * Takes a single advert id but returns a list, so callers must handle zero or several ids
	 * rather than expect exactly one.
	 */
	List<Long> selectDefaultId(Long adid);
	
	int updateCheckStatus(AdvertMaterialDO advertMaterialDO) throws TuiaCoreException;

	List<Long> getAllIdsExceptDefault() throws TuiaCoreException;

	/**
	 * 根据优惠券名称查找素材id
	 * @param couponName
	 * @return
	 * @throws TuiaCoreException
	 */
	List<Long> getIdsByCouponName(String couponName) throws TuiaCoreException;

	/**
	 * 根据广告id列表获取对应非默认图前链
	 * @param advertIds
	 * @return
	 * @throws TuiaCoreException
	 */
	List<Long> getNotDefaultMaterialIdsByAdvertIds(List<Long> advertIds) throws TuiaCoreException;

	/**
	 * 素材去审查询
	 * @param queryDto
	 * @return
	 * @throws TuiaCoreException
	 */
	List<AdvertMaterialDO> listByIds(ReqMaterialAuditQueryDto queryDto) throws TuiaCoreException;

	/**
	 * 素材去审查询计数
	 * @param queryDto
	 * @return
	 * @throws TuiaCoreException
	 */
	Integer countByIds(ReqMaterialAuditQueryDto queryDto) throws TuiaCoreException;

	/**
	 * 根据素材名获取素材id列表
	 * @param materialName
	 * @return
	 * @throws TuiaCoreException
	 */
	List<Long> getMaterialIdsByName(String materialName) throws TuiaCoreException;

	/**
	 * 素材提审
	 * @param materialId
	 * @return
	 * @throws TuiaCoreException
	 */
	int auditCommit(Long materialId) throws TuiaCoreException;

	/**
	 * 获取广告可用素材列表
	 * @param advertId
	 * @return
	 * @throws TuiaCoreException
	 */
	List<Long> getAvailableMaterialIdsByAdvertId(Long advertId) throws TuiaCoreException;

	/**
	 * 根据id查询素材列表，忽略检审
	 * @param materialIds
	 * @return
	 * @throws TuiaCoreException
	 */
	List<AdvertMaterialDO> getMaterialListByIds(List<Long> materialIds) throws TuiaCoreException;

	/**
	 * 根据广告id查询可用素材
	 * @param advertId
	 * @return
	 */
	List<AdvertMaterialDO> selectValidMaterialsByAdvertId(Long advertId);
	
	/**
	 * 根据素材设计师查询素材列表
	 * @param designer
	 * @return
	 */
	List<AdvertMaterialDO> selectByDesigner(String designer);
	
	/**
	 * 小额预估适配标示修改
	 * @param materialId
	 * @return
	 */
	int updateSmallPutOnStatus(Long materialId); 
	
	/**
	 * 小额预估
	 * @return
	 */
	List<AdvertMaterialDto> selectActivePassSmallPutOn();

	/**
	 * 批量修改素材状态
	 * @param idList
	 * @param activeStatus
	 */
	int batchUpdateActiveStatus(List<Long> idList, Integer activeStatus) throws TuiaCoreException;

	/**
	 * 某个密绯包一日更新素材数量
	 * @param adverId
	 * @param orientId
	 * @return
	 */
	int getNewMaterialCount(Long adverId, Long orientId);

	/**
	 * Returns a boxed Integer, unlike insert and newInsert, which return int.
	 */
	Integer batchInsert(List<AdvertMaterialDO> materialDOS);

	List<AdvertMaterialDO> selectAdvertAllDefault(Long advertId);

	List<AdvertMaterialDO> selectByIds(List<Long> materialIds);

	/**
	 * Takes DTOs, while batchInsert and selectByIds use AdvertMaterialDO, so callers must convert
	 * to the type each method expects.
	 */
	int batchUpdateActiveAndDefault(List<AdvertMaterialDto> advertMaterialDtos);

	List<AdvertMaterialDto> selectActivePassNotSmallPutOn(Long advertId);

	/**
	 * 更改素材隐藏状态
	 * @param materialId
	 * @param hideStatus
	 * @return
	 */
	Boolean updateMaterialHiddenStatus(Long materialId, Integer hideStatus);

	List<AdvertMaterialDto> getAllMaterialsByPhotoIds(List<Long> photoIds);

	//小程序素材信息(只有插入了)
	int newInsert(AdvertMaterialDto dto);

	List<AdvertMaterialDto> getMaterialsByAdvertIdsAndMaterialName(List<Long> advertIds,String materialName);

}
