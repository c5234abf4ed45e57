/*
 * Declares updating valid advert ids under a sort rule, and sorting valid paid advert orders.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.ValidPayAdvertOrderDO;

import java.util.List;

/**
 * @des 有效广告排序
 */
public interface ValidAdvertSortService {


    List<Long> updateValidAdvertIds(Long sortRule);

    List<ValidPayAdvertOrderDO> validPayAdvertSort();
}
