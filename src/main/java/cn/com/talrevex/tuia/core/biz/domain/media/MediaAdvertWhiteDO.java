/*
 * A Lombok bean pairing advertId with slotId. The generated equals and hashCode cover both fields
 * and also call BaseDO's.
 */
package cn.com.talrevex.tuia.core.biz.domain.media;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An advert on a media's white list.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MediaAdvertWhiteDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Long slotId;
}
