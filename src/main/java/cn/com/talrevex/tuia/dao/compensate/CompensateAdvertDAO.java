package cn.com.talrevex.tuia.dao.compensate;

import cn.com.talrevex.tuia.domain.dataobject.CompensateAdvertDO;

/**
 * Queries go to the statistics session, not the advert session.
 */
public interface CompensateAdvertDAO {

    /**
     * 根据广告Id获取未删除的规则
     *
     * @param advertId 广告id
     * @return 广告的补偿规则
     */
    public CompensateAdvertDO selectValidByAdvertId(Long advertId);

}
