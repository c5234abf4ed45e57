/*
 * Query request carrying the same four fields as AdvertiserDateSelectSecretKeyDto, added to
 * whatever BaseQueryReq supplies; Lombok's @Data generates its accessors.
 */
package cn.com.talrevex.tuia.core.api.dto.advertiser.req;

import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;
import lombok.Data;

/**
 * The generated equals and hashCode compare only the fields declared here, not those inherited
 * from BaseQueryReq.
 */
@Data
public class ReqAdvertiserDateSelectSecretKeyDto extends BaseQueryReq {



    private static final long serialVersionUID = -2535314152356561565L;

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
