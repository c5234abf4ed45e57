/*
 * Declares no fields of its own; everything it carries is inherited from BaseDO.
 */
package cn.com.talrevex.tuia.core.biz.domain.mobile;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * An advert as the mobile pages list it.
 */
public class MobileAdvertsInfoDO extends BaseDO {

    private static final long serialVersionUID = 1L;
}
