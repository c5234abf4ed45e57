/*
 * Sync request that adds domain type, new trade and strategy ID to the base fields.
 */
package cn.com.talrevex.tuia.domain.manager.api.model.internal;

import cn.com.talrevex.tuia.domain.manager.api.model.req.DomainAddReq;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 同步数据：中恺监控
 */
@EqualsAndHashCode(callSuper = false)
@Data
@Accessors(chain = true)
@ToString
public class SynDataZhongKuiDomainReq extends DomainSynDataBaseBean {
    /**
     * 域名类型
     */
    private Integer domainType;
    /**
     * 新行业
     */
    private String newTrade;
    /**
     * 策略ID
     */
    private Long strategyId;

    /**
     * The empty override skips the superclass check, so no field of the add request is validated
     * for this type.
     */
    @Override
    public void checkSpecialField(DomainAddReq domainAddReq) {
    }
}
