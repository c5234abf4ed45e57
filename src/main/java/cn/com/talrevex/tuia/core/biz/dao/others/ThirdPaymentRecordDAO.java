package cn.com.talrevex.tuia.core.biz.dao.others;

import cn.com.talrevex.tuia.core.api.dto.ThirdRechargeRecordDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryThirdRechargeRecord;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Records hang on the order number: updatePayStatusByOrderNumber, getRecordByOrderNumber and
 * getIdByOrderNumber all look up by it, while selectOrderNumberById returns the whole record.
 * count and list take the same request, so a page and its total share one filter.
 */
public interface ThirdPaymentRecordDAO {


    /**
     * 插入一条第三方原始充值记录
     * @param record
     * @return
     * @throws TuiaCoreException
     */
    int insert(ThirdRechargeRecordDto record)throws TuiaCoreException;

    /**
     * 根据第三方流水id查询订单号
     * @param thirdRecordId
     * @return
     */
    ThirdRechargeRecordDto selectOrderNumberById(Long thirdRecordId)throws TuiaCoreException;

    /**
     * 根据订单号更新充值状态
     * @param orderNumber
     * @throws TuiaCoreException
     */
    int updatePayStatusByOrderNumber(String orderNumber)throws TuiaCoreException;

    /**
     * 根据订单号获取第三方充值流水
     * @param orderNumber
     * @return
     * @throws TuiaCoreException
     */
    ThirdRechargeRecordDto getRecordByOrderNumber(String orderNumber)throws TuiaCoreException;

    /**
     * 根据条件统计第三方充值流水条数
     * @param req
     * @return
     * @throws TuiaCoreException
     */
    Integer count(ReqPageQueryThirdRechargeRecord req)throws TuiaCoreException;

    /**
     * 分页查询第三方充值流水列表
     * @param req
     * @return
     * @throws TuiaCoreException
     */
    List<ThirdRechargeRecordDto> list(ReqPageQueryThirdRechargeRecord req)throws TuiaCoreException;

    /**
     * 根据交易流水号获取第三方流水id
     * @param orderNumber
     * @return
     * @throws TuiaCoreException
     */
    Long getIdByOrderNumber(String orderNumber)throws TuiaCoreException;




}
