package cn.com.talrevex.tuia.core.biz.bo.others;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.ThirdRechargeRecordDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryThirdRechargeRecord;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

/**
 * 第三方充值管理类 后台
 */
public interface ThirdPaymentBackendBO {

    /**
     * 获取充值所需的二维码等信息  不同的渠道有不同的实现
     * @param thirdPaymentChannelId 第三方通道id
     * @param price 充值金额(元);
     * @param thirdPaymentId 后台分配的第三方支付id
     * @param sspId 充值账户Id
     * @return <item.key, item.value>
     *                 key   key
     *                       cmd           当处理成功时，值为“1”；否则值为“0”
     *                       desc          当结果无效时，该字段描述失败原因
     *                       urlLink       该参数返回充值URL，若请求失败或结果无效，该值为空
     *                       qrCode        充值二维码图片，收到充值后二维码失效；未收到充值前，二维码每3分钟变更一次，其余情况请刷新当前页面重新请求获取。
     *                       orderNumber   返回平台订单编号
     *                       fsSign        平台和服务器通讯验证时使用
     *                 value
     *                       String
     * @throws TuiaCoreException
     */
    public String generateRechargeInfo(Long thirdPaymentChannelId, Double price,Integer thirdPaymentId,Integer sspId) throws TuiaCoreException;

    /**
     * 根据第三方通道id,订单号,向第三方发起获取充值参数的请求
     * @param id 充值实体id
     * @return 充值参数
     */
    public ThirdRechargeRecordDto getRechargeInfo(Long id) throws TuiaCoreException;

    /**
     * 发送充值请求
     * 若获取到充值参数为空则返回充值失败
     * 第一步锁定该第三方通道，设置充值备注，充值时间
     * 第二步 检查该第三方通道对应的提点系数,计算充值与到账金额
     * 第三步 改造account账户，增加账户额度,
     * 第四步锁定该第三方通道，设置成功标识，第三方回传订单号，以及到账金额
     * 第五步如果充值金额大于100元，发送钉钉信息
     * @param orderNo           订单号
     * @param appkey            第三方app key值
     * @return 是否充值成功,若充值成功则充值表中的字段也将填充完毕
     */
    public Boolean recharge(String orderNo, String appkey) throws TuiaCoreException;

    /**
     * 根据第三方通道id查询第三方充值信息列表
     * @param req 查询参数
     * @return
     */
    public PageDto<ThirdRechargeRecordDto> getThirdRechargeRecordList(ReqPageQueryThirdRechargeRecord req) throws TuiaCoreException;

    /**
     * 根据渠道,订单号记录充值失败，需要人工补充后台充值的备注
     * @param orderNo           订单号
     * @param manualRemark      人工补充充值失败的说明
     * @return                  是否修改成功
     */
    public Boolean updateFailRemark(String orderNo, String manualRemark) throws TuiaCoreException;
}
