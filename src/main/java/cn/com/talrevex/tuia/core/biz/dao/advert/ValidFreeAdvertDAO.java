/*
 * Declares storage of valid free advert orders: three reads driven by the same
 * ValidFreeAdvertQuery, single and batch updates, and an insert.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.ValidFreeAdvertOrderDO;
import cn.com.talrevex.tuia.core.biz.qo.advert.ValidFreeAdvertQuery;

import java.util.List;

public interface ValidFreeAdvertDAO {

    /**
     * Shares its query type with the two reads below, so one query object can drive each of them.
     */
    public List<ValidFreeAdvertOrderDO> selectValidFreeAgentAdvert(ValidFreeAdvertQuery rule);

    /**
     * 获取0账户广告的总消耗
     * @param rule
     * @return
     */
    public List<ValidFreeAdvertOrderDO> selectValidFreeAgent(ValidFreeAdvertQuery rule);

    /**
     * 获取需要 控制跑量（测量跑量）的广告
     * @param rule
     * @return
     */
    public List<ValidFreeAdvertOrderDO> selectValidFreeAdvert(ValidFreeAdvertQuery rule);

    public int updateValidFreeAdvertOrder(ValidFreeAdvertOrderDO advert);

    public int batchUpdateValidFreeAdvertOrder(List<ValidFreeAdvertOrderDO> validFreeAdvertOrderDOList);

    int insertValidFreeAdvert(ValidFreeAdvertOrderDO advert);

}
