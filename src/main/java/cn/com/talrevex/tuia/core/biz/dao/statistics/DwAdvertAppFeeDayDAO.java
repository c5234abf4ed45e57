/*
 * Declares app data reads in two groups. GetAppDataReq drives an int amount, a single
 * GetAppDataRsp and a list. DwsAdvertAppFeeDaySearchCondition drives a list of
 * DwsAdvertAppFeeDayDO and an Integer count.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertAppFeeDayDO;
import cn.com.talrevex.tuia.core.biz.vo.statistics.DwsAdvertAppFeeDaySearchCondition;

import java.util.List;

/**
 * 应用消费
 */
public interface DwAdvertAppFeeDayDAO{
    public int getAppDataAmount(GetAppDataReq param);

    GetAppDataRsp selectAppCountData(GetAppDataReq getAppDataReq);

    public List<GetAppDataRsp> getAppData(GetAppDataReq param);

    List<DwsAdvertAppFeeDayDO> listByCondition(DwsAdvertAppFeeDaySearchCondition searchCondition);

    Integer count(DwsAdvertAppFeeDaySearchCondition searchCondition);

}
