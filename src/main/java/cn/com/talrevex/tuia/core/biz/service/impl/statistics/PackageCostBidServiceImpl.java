/*
 * Looks up the package cost and bid rows of one advert for a single day, today or yesterday, by
 * passing a day date and the advert id to PackageCostBidDAO.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.biz.dao.data.PackageCostBidDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.PackageCostBidDO;
import cn.com.talrevex.tuia.core.biz.service.statistics.PackageCostBidService;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PackageCostBidServiceImpl implements PackageCostBidService {

    @Autowired
    private PackageCostBidDAO packageCostBidDAO;

    @Override
    public List<PackageCostBidDO> getTodayCostBid(Long advertId) {
        Date today = DateUtils.getDayDate(new Date());
        return packageCostBidDAO.selectByPackageId(today, advertId);
    }

    @Override
    public List<PackageCostBidDO> getYesterdayCostBid(Long advertId) {
        // One day is subtracted from the current time first, and the result is then normalised
        // with DateUtils.getDayDate, the same way getTodayCostBid treats today.
        Date yesterDay = DateUtils.daysAddOrSub(new Date(), -1);
        yesterDay = DateUtils.getDayDate(yesterDay);
        return packageCostBidDAO.selectByPackageId(yesterDay, advertId);
    }
}
