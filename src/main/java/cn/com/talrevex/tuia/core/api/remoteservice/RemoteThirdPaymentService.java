package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.ThirdRechargeRecordDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryThirdRechargeRecord;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * Third-party recharge records. The record id is a Long in getRechargeInfo but a String in
 * recharge and updateFailRemark. The amount is passed as a Double.
 */
@AdvancedFeignClient
public interface RemoteThirdPaymentService {

    /**
     * 获取充值信息
     * @param rechargeOverview:充值记录概览表的id
     * @param amount:充值金额
     * @param payway:充值渠道
     * @return
     */
    DubboResult<String> generateRechargeInfo(Long rechargeOverview, Double amount, Integer payway,Integer talent);

    /**
     * 根据id获取充值信息
     * @param rechargeInfoId
     * @return
     */
    DubboResult<ThirdRechargeRecordDto> getRechargeInfo(Long rechargeInfoId);

    /**
     * 充值成功回调
     * @param rechargeId:充值信息ID
     * @param orderId:第三方平台的订单号
     * @return
     */
    DubboResult<Boolean> recharge(String rechargeId,String orderId);

    /**
     * 获取充值记录分页数据
     * @param reqPageQueryThirdRechargeDto
     * @return
     */
    DubboResult<PageDto<ThirdRechargeRecordDto>> getRechargeRecordList(ReqPageQueryThirdRechargeRecord reqPageQueryThirdRechargeDto);

    /**
     * 修改提交失败备注
     * @param id
     * @param failedRemark
     * @return
     */
    DubboResult<Boolean> updateFailRemark(String id, String failedRemark);


}
