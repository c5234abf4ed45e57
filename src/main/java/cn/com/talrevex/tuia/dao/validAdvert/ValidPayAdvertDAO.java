/*
 * One parameterless query that returns ids of valid adverts that use paid orders.
 */
package cn.com.talrevex.tuia.dao.validAdvert;

import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.List;

public interface ValidPayAdvertDAO {

    /**
     * 查询建议投放且走付费订单的建议
     */
    List<Long> selectValidPayAdvert() throws TuiaException;
}
