/*
 * Adds nothing to BaseDO; instances carry only its id, times and operator id.
 */
package cn.com.talrevex.tuia.core.biz.domain.appOffline;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class AdvertAppOfflineDayDO extends BaseDO {

}
