package cn.com.talrevex.tuia.core.biz.service.advertiser;

import cn.com.talrevex.tuia.core.biz.domain.advertiser.ActivityAdvertWhitelistDO;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryActivityConnAdvertEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Typed relations between activities and adverts or advertisers. selectActivityConnAdvertIds looks
 * up by advertiser, and selectActivityConnAdverisertIds looks up the reverse way by related id.
 * Both take the type.
 */
public interface ActivityAdvertWhitelistService {

	/**
	 * 插入一条广告中的关系类型数据
	 *
	 * @param type
	 * @param advertiserId
	 * @param id
	 * @param operatorId
	 * @param remark
	 * @return
	 * @throws TuiaCoreException
	 */
	Integer insert(Integer type, Long advertiserId, Long id, Long operatorId, String remark) throws TuiaCoreException;

	ActivityAdvertWhitelistDO selectById(Long id) throws TuiaCoreException;

	ActivityAdvertWhitelistDO selectByActivityIdAndAdvertId(Integer activityTypeId, Long activityId, Long advertId) throws TuiaCoreException;

	List<ActivityAdvertWhitelistDO> selectPageQuery(PageQueryActivityConnAdvertEntity pageQueryActivityConnAdvertEntity) throws TuiaCoreException;

	/**
	 *
	 * @param pageQueryActivityConnAdvertEntity
	 * @return
	 * @throws TuiaCoreException
	 */
	Integer selectPageQueryAmount(PageQueryActivityConnAdvertEntity pageQueryActivityConnAdvertEntity) throws TuiaCoreException;

	/**
	 *
	 * @param id
	 * @return
	 * @throws TuiaCoreException
	 */
	Integer delete(Long id) throws TuiaCoreException;

	/**
	 *
	 * @param type
	 * @param advertiserId
	 * @return
	 * @throws TuiaCoreException
	 */
	List<Long> selectActivityConnAdvertIds(Integer type, Long advertiserId)throws TuiaCoreException;

	/**
	 * 取关系类型的广告主id列表
	 *
	 * @param type
	 * @param id
	 * @return
	 * @throws TuiaCoreException
	 */
	List<Long> selectActivityConnAdverisertIds(Integer type, Long id)throws TuiaCoreException;

}
