/*
 * A Lombok-generated bean pairing an accountId with a slotId plus statusType. The generated equals
 * and hashCode cover all three fields and also defer to BaseDO's.
 */
package cn.com.talrevex.tuia.core.biz.domain.media;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An advertiser account on a media's white list.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MediaAccountWhiteDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long accountId;

    private Long slotId;

    private Integer statusType;
}
