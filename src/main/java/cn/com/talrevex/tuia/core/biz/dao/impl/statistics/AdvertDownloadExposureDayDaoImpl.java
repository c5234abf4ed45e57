/*
 * Reads daily download-exposure rows for one account and date. It passes both values in a
 * parameter map to the statistics SQL session's selectExposureDataByDateAndAccount statement. The
 * map keys curDate and accountId must match the statement's parameter names.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertDownloadExposureDayDao;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertDownloadExposureDayDO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertDownloadExposureDayDaoImpl extends BaseDao implements AdvertDownloadExposureDayDao {
    @Override
    public List<AdvertDownloadExposureDayDO> selectExposureDataByDateAndAccount(Date curDate, Long accountId) {
        Map<String,Object> param=new HashMap<>();
        param.put("curDate",curDate);
        param.put("accountId",accountId);
        return getStatisticsSqlSessionNew().selectList("selectExposureDataByDateAndAccount",param);
    }
}
