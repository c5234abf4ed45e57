/*
 * Serializable request describing one points grant: account, product, business type, grant mode,
 * point count, expiry and the linked withholding order; with only @Data it is filled through
 * setters.
 */
package cn.com.talrevex.tuia.subscribe.api.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 发放点数DTO
 */
@Data
public class GrantPointsDto implements Serializable {

    /**
     * Changing this value breaks deserialization of earlier instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 账号
     */
    private String phone;

    /**
     * 产品id
     */
    private Long productId;

    /**
     * 业务类型
     */
    private Integer businessType;

    private String tuiaId;

    /**
     * 发放方式
     */
    private Integer issueTime;

    /**
     * 点数
     */
    private Integer points;

    /**
     * 点数过期时间
     */
    private Date expireTime;

    /**
     * 关联扣款流水ID
     */
    private Long withholdOrderId;

}
