/*
 * Adds no fields or methods; it carries only what BaseDO has.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class AdvertAppTransformDayDO extends BaseDO {

}
