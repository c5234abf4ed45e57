/*
 * Defines the columns an order export can contain, each with a numeric code, a field key, a
 * Chinese column header and a display flag. The two static lookups find a constant by code or by
 * key. When nothing matches they fall back to phone, so they never return null.
 */
package cn.com.talrevex.tuia.subscribe.api.enums;

import java.util.stream.Stream;

/**
 * 〈订单导出字段信息〉
 */
public enum OrderExportEnum {
    phone(1,"phone","下单号码",true),
    orderTime(2,"orderTime","下单时间",true),
    orderCode(3,"orderCode","下单验证码",true),
    orderChannel(4,"orderChannel","下单渠道",true),
    tuiaOrderId(5,"tuiaOrderId","推啊订单ID",true),
    productId(6,"productId","商品ID",true),
    productName(7,"productName","商品名称",true),
    productPrice(8,"productPrice","商品参考资费",true),
    codeSendStatus(9,"codeSendStatus","验证码发送状态",true),
    codeSendFailReason(10,"codeSendFailReason","验证码发送失败原因",true),
    orderStatus(11,"orderStatus","订单状态",true),
    orderFailReason(12,"orderFailReason","下单失败原因",true),
    tuiaOrderStatus(13,"tuiaOrderStatus","推啊订单状态值",true),
    estimateIncome(14,"estimateIncome","预估收益",true),
    pageId(15,"pageId","积木id",true),
    createTime(16,"createTime","创建时间",true),
    /**
     * channel and tuiaOrderStatusDesc are the only constants whose display flag is false.
     */
    channel(17,"channel","渠道",false),
    tuiaOrderStatusDesc(18,"tuiaOrderStatusDesc","推啊订单状态",false),
    ;

    /**
     * The codes run from 1 to 18 in declaration order, so each code selects exactly one constant.
     */
    private final Integer code;
    private final String type;
    private final String desc;
    private final Boolean display;

    OrderExportEnum(Integer code, String type, String desc, Boolean display) {
        this.code = code;
        this.type = type;
        this.desc = desc;
        this.display = display;
    }

    public static OrderExportEnum getByCode(Integer code) {
        // getByCode(99) matches nothing and returns phone. A null argument also returns phone,
        // because equals(null) is false for every code.
        return Stream.of(OrderExportEnum.values()).filter(e -> e.getCode().equals(code)).findFirst().orElse(phone);
    }
    public static OrderExportEnum getByType(String type) {
        return Stream.of(OrderExportEnum.values()).filter(e -> e.getType().equals(type)).findFirst().orElse(phone);
    }

    public Integer getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public Boolean getDisplay() {
        return display;
    }
}
