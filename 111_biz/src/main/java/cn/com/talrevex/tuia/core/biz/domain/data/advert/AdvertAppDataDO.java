package cn.com.talrevex.tuia.core.biz.domain.data.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class AdvertAppDataDO extends BaseDO {

}
