package cn.com.talrevex.tuia.core.biz.domain.appOffline;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class AdvertAppShieldHourDO extends BaseDO {

}
