/*
 * Data holder linking a bound account id to the partner's secret key, record id and partner name;
 * Lombok's @Data generates its accessors.
 */
package cn.com.talrevex.tuia.core.api.dto.advertiser;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.Data;

/**
 * The generated equals and hashCode compare only the four fields declared here, not those
 * inherited from BaseDto.
 */
@Data
public class AdvertiserDateSelectSecretKeyDto extends BaseDto {

    private static final long serialVersionUID = 8239036092866125289L;


    /**
     * 绑定的账户id
     */
    private Long bindAccountId;
    /**
     * 与dsp交付时约定好的秘钥
     */
    private String partnerSecret;

    /**
     * 变现加密投放主键自增id
     */
    private Long id;

    /**
     * 变现加密投放账户名称
     */
    private String partnerName;
}
