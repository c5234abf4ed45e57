/*
 * Adds no fields or behaviour; all its state is inherited from BaseDO.
 */
package cn.com.talrevex.tuia.core.biz.domain.others;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class OperateLogDO extends BaseDO {

}
