/*
 * Declares the lookup of an advert's latest compensation consumption record for a given
 * compensation date.
 */
package cn.com.talrevex.tuia.dao.compensate;

import cn.com.talrevex.tuia.domain.dataobject.CompensateConsumeDO;

public interface CompensateConsumeDAO {

    /**
     * 获取广告最新的补偿信息
     */
    public CompensateConsumeDO selectLastConsume(Long advertId,String compensateDate);
}
