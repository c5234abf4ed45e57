/*
 * Stores third-party recharge records and looks them up by id or by order number. count and list
 * take the same page query, and the payment status is updated by order number alone.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.api.dto.ThirdRechargeRecordDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryThirdRechargeRecord;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface ThirdPaymentRecordDAO {

    int insert(ThirdRechargeRecordDto thirdRechargeRecord) throws TuiaCoreException;

    ThirdRechargeRecordDto selectOrderNumberById(Long id) throws TuiaCoreException;

    /**
     * No status value is passed in; the order number alone selects the row.
     */
    int updatePayStatusByOrderNumber(String orderNumber) throws TuiaCoreException;

    ThirdRechargeRecordDto getRecordByOrderNumber(String orderNumber) throws TuiaCoreException;

    Integer count(ReqPageQueryThirdRechargeRecord req) throws TuiaCoreException;

    List<ThirdRechargeRecordDto> list(ReqPageQueryThirdRechargeRecord req) throws TuiaCoreException;

    Long getIdByOrderNumber(String orderNumber) throws TuiaCoreException;
}
