/*
 * Provides the MyBatis mapper for advert app welfare flow records. It fetches the last record,
 * then updates or deletes using a DO passed in.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAppWelfareFlowDO;

public interface AdvertAppWelfareFlowDAO {


    AdvertAppWelfareFlowDO getLastWelfareFlow();

    int updateAdvertAppWelfareFlow(AdvertAppWelfareFlowDO advertAppWelfareFlowDO);

    int deleteAdvertAppWelfareFlow(AdvertAppWelfareFlowDO advertAppWelfareFlowDO);

}
