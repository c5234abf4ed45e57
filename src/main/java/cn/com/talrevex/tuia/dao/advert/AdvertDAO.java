/*
 * Declares advert reads and a valid status update. Reads cover a single advert by id, with or
 * without region ids, adverts in valid state overall or for one account, adverts under an advert
 * plan, and Long ids for a list of account ids.
 */
package cn.com.talrevex.tuia.dao.advert;

import cn.com.talrevex.tuia.domain.dataobject.AdvertDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.List;

public interface AdvertDAO {

    /**
     * 修改状态
     */
    int updateValidStatus(Long advertId, Integer validStatus) throws TuiaException;

    /**
     * 查询
     */
    AdvertDO getAdvertById(Long advertId) throws TuiaException;

    /**
     * 查询
     */
    AdvertDO getAdvertNoRegionIdsById(Long advertId) throws TuiaException;

    /**
     * 查询状态生效广告
     */
    List<AdvertDO> queryValidAdvertIds();

    /**
     * 获取账户数据
     */
    List<Long> selectByAccountIds(List<Long> accountIdList);

    /**
     * 查询账户有效广告id
     */
    List<AdvertDO> queryAccountValidAdvertIds(Long accountId);
    
    
	/**
	 * @Description:根据计划id查询未删除的广告
	 */
	List<AdvertDO> getAdvertsByAdvertPlanId(Long advertPlanId);
}
