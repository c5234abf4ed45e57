package cn.com.talrevex.tuia.subscribe.api.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates accessors plus equals, hashCode and toString over every field, so adding a
 * field changes equality and logged text. Status, price and income stay strings and are not parsed
 * here.
 */
@Data
public class TelecomOperatorOrderDto implements Serializable {
    /**
     * Fixed serialized version; keep it when fields change so copies serialized earlier still
     * deserialize.
     */
    private static final long serialVersionUID = -1L;

    /**
     * 手机号码
     */
    private String phone;

    /**
     * 下单时间
     */
    private String orderTime;

    /**
     * 订单编号
     */
    private String orderCode;

    /**
     * 订单来源渠道
     * 来源渠道名称(JYY或CLD)
     */
    private String orderChannel;

    /**
     * 推啊订单id
     */
    private String tuiaOrderId;

    /**
     * 关联运营商产品id
     */
    private String productId;

    /**
     * 产品名称
     */
    private String productName;

    /**
     * 产品金额
     */
    private String productPrice;

    /**
     * 发码是否成功
     * 成功送江阴
     * 失败--》0- 02 第三方前置失败  1- 01 协议失败 2- 99 本地未知异常
     */
    private String codeSendStatus;

    /**
     * 发码失败原因
     */
    private String codeSendFailReason;

    /**
     * 下单状态
     */
    private String orderStatus;

    /**
     * 下单失败原因
     */
    private String orderFailReason;

    /**
     * 估算收益,单位：分
     */
    private String estimateIncome;

    /**
     * 投放渠道
     */
    private Integer channel;

    /**
     * 订单返回状态码  0--待提交  1--提交成功  2--提交失败
     */
    private Integer tuiaOrderStatus;

    /**
     * 订单返回详细信息
     */
    private String tuiaOrderStatusDesc;

    /**
     * 着陆页id
     */
    private String pageId;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 发码子渠道标识
     */
    private String subChidCode;
}
