package cn.com.talrevex.tuia.core.biz.service.others;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.ThirdRechargeRecordDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryThirdRechargeRecord;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

/**
 * 第三方支付
 */
public interface ThirdPartyPaymentService {

    /**
     * 获取充值订单号
     * @param record
     * @return
     */
    public Boolean generateRechargeInfo(ThirdRechargeRecordDto record) throws TuiaCoreException;

    /**
     * 根据Id获取充值订单号
     * @param id
     * @return
     * @throws TuiaCoreException
     */
    public ThirdRechargeRecordDto getRechargeOrderNumberById(Long id) throws TuiaCoreException;

    /**
     * 更新充值订单状态为充值成功
     * @param orderNumber
     * @return
     */
    public Boolean doesUpdateRechargeStatusToPaidSuccess(String orderNumber) throws TuiaCoreException;

    /**
     * 根据订单号获取充值信息
     * @param orderNumber
     * @return
     */
    public ThirdRechargeRecordDto getRecordByOrderNumber(String orderNumber) throws TuiaCoreException;

    /**
     * 根据条件分页查询
     * @param condition
     * @return
     */
    public PageDto<ThirdRechargeRecordDto> getRechargeRecordList(ReqPageQueryThirdRechargeRecord condition) throws TuiaCoreException;

    /**
     * 根据订单号获取记录的id
     * @param orderNumber
     * @return
     * @throws TuiaCoreException
     */
    public Long getIdByOrderNumber(String orderNumber) throws TuiaCoreException;

    /**
     * 充值记录id更新备注
     * @param id
     * @param remark
     * @return
     */
    public boolean updateRemark(Long id, String remark) throws TuiaCoreException;

}
