/*
 * Carries the exchange settings tied to one product through productId. These are the SMS template
 * and signature ids for login codes, exchange codes and exchange success or failure notices, plus
 * the exchange page path and a limit rule kept as a plain String. Nothing here parses or checks
 * that string, and every id is a nullable Long. Lombok generates accessors, toString and
 * field-wise equals and hashCode.
 */
package cn.com.talrevex.tuia.subscribe.api.dto;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 兑换配置实体类
 *
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class ProductExchangeConfigDTO implements Serializable {

    /**
     * Fixed at 1L, so changing the fields of this class leaves this id unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 关联订阅id
     */
    private Long productId;
    /**
     * 登录验证码通知模板id
     */
    private Long loginSmsTemplateId;
    /**
     * 登录验证码通知模版短信签名id
     */
    private Long loginSmsSignId;
    /**
     * 兑换验证码通知模板id
     */
    private Long exchangeSmsTemplateId;

    /**
     * 兑换成功通知模板id
     */
    private Long exchangeSuccessSmsTemplateId;

    /**
     * 兑换失败通知模板id
     */
    private Long exchangeFailSmsTemplateId;
    /**
     * 兑换验证码通知模版短信签名id
     */
    private Long exchangeSmsSignId;

    /**
     * 兑换页路径
     */
    private String exchangePageUrl;

    /**
     * 限制信息
     */
    private String receiveLimitRule;
}
