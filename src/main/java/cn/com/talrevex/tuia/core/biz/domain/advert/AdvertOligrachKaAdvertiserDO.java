/*
 * Lombok-built pair linking an advertiser account id to an oligrachTradeId, with equals and
 * hashCode covering BaseDO too.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A key-account advertiser of an oligarch trade.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AdvertOligrachKaAdvertiserDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long accountId;

    private Long oligrachTradeId;
}
