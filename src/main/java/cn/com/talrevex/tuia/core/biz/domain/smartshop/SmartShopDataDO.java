/*
 * Declares nothing of its own; all its state is inherited from BaseDO.
 */
package cn.com.talrevex.tuia.core.biz.domain.smartshop;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class SmartShopDataDO extends BaseDO {

}
