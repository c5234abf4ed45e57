/*
 * Holds one order callback from the external platform: order and deal ids, quantities and amounts,
 * timestamps, status and refund fields, a signature, and a list of order-channel type codes. Every
 * field but that list is a String, so quantities, prices and times arrive unparsed, and conversion
 * or checks fall to the code that reads them.
 */
package cn.com.talrevex.tuia.purchase.web.api.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Data
@EqualsAndHashCode
@ToString
public class MeituanCallbackDataDTO implements Serializable{

    private static final long serialVersionUID = 2618387119276109495L;

    /**
     * 短信标题
     */
    private String smstitle;

    /**
     * 购买数量
     */
    private String quantity;

    /**
     * 美团订单号
     */
    private String orderid;

    /**
     * 商品dealId
     */
    private String dealid;

    /**
     * 支付时间
     */
    private String paytime;

    /**
     * 订单状态
     */
    private String type;

    /**
     * 下单时间
     */
    private String ordertime;

    /**
     * 渠道sid
     */
    private String sid;

    /**
     * 用户会员ID
     */
    private String uid;

    /**
     * 商品id
     */
    private String productId;

    /**
     * 商品名称
     */
    private String productName;

    /**
     * 回调类型
     */
    private String status;

    /**
     * 购买总额
     */
    private String total;

    /**
     * 底价（直客单价）
     */
    private String direct;

    /**
     * 联盟佣金比例
     */
    private String ratio;

    /**
     * 签名
     */
    private String sign;

    /**
     * 推广计划类型
     */
    private String actId;

    /**
     * 业务标识
     */
    private String businessLine;

    /**
     * 子业务标识
     */
    private String subBusinessLine;

    /**
     * appkey
     */
    private String appkey;

    /**
     * 支付金额
     */
    private String payPrice;

    /**
     * 修改时间
     */
    private String modTime;

    /**
     * 消费类型
     */
    private String consumeType;

    /**
     * 退款类型
     */
    private String refundType;

    /**
     * 券id
     */
    private String encryptionVoucherId;

    /**
     * 设备id
     */
    private String encryptionDeviceId;

    /**
     * 下单渠道类型
     */
    private List<Integer>  tradeTypeList;
}
