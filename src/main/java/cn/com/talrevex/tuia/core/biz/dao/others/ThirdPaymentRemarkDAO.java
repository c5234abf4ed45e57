/*
 * Inserts ThirdRechargeRemarkDto entries and updates a remark by order number; both methods return
 * an int and may throw TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.others;

import cn.com.talrevex.tuia.core.api.dto.ThirdRechargeRemarkDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

public interface ThirdPaymentRemarkDAO {

    int insert(ThirdRechargeRemarkDto remarkDto)throws TuiaCoreException;

    int updateRemarkByOrderNumber(ThirdRechargeRemarkDto record) throws TuiaCoreException;
}
