/*
 * A Lombok bean where resourceId together with the String resourceType names the resource. tagNums
 * holds all its tags in one String that nothing here splits.
 */
package cn.com.talrevex.tuia.core.biz.domain.resourceTags;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The tags of a resource (an advert or its landing page).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ResourceTagsDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long resourceId;

    private String tagNums;

    private String resourceType;
}
