/*
 * Inserts a remark for a third-party recharge and updates the remark that matches the order number
 * in the given dto.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.api.dto.ThirdRechargeRemarkDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

public interface ThirdPaymentRemarkDAO {

    int insert(ThirdRechargeRemarkDto remark) throws TuiaCoreException;

    int updateRemarkByOrderNumber(ThirdRechargeRemarkDto dt) throws TuiaCoreException;
}
