/*
 * Declares the single lookup for the latest consumption record of an advert on a given
 * compensation date.
 */
package cn.com.talrevex.tuia.core.biz.dao.compensate;

import cn.com.talrevex.tuia.core.biz.domain.compensate.CompensateConsumeDO;

public interface CompensateConsumeDAO {

    /**
     * 获取最后一次执行的消费完成广告记录表
     * @param advertId
     * @param compensateDate
     * @return
     */
    CompensateConsumeDO selectLastConsume(Long advertId, String compensateDate);
}
