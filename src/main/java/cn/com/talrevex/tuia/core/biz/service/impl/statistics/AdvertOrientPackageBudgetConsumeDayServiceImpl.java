/*
 * Serves daily budget-consumption data for advert orientation packages. The count, page and
 * per-package queries and the budget update hand their arguments straight to the DAO.
 * checkOrientationBudgetConsume loads one package, either by id or as the advert's default one
 * when orientId is 0. It fills in today's day string when no date is given. It then passes advert
 * id, orientId, the package's daily budget and the date to the consume-check handler, whose answer
 * it returns.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageDataDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertOrientPackageBudgetConsumeDayDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageBudgetConsumeDayDO;
import cn.com.talrevex.tuia.core.biz.handler.OrientPkgConsumeCheckHandle;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertOrientPackageBudgetConsumeDayService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertOrientPackageBudgetConsumeDayServiceImpl implements AdvertOrientPackageBudgetConsumeDayService {
    private static final Logger log = LoggerFactory.getLogger(AdvertOrientPackageBudgetConsumeDayServiceImpl.class);

    @Autowired
    private AdvertOrientPackageBudgetConsumeDayDao advertOrientPackageBudgetConsumeDayDao;
    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;
    @Autowired
    private OrientPkgConsumeCheckHandle orientPkgConsumeCheckHandle;

    @Override
    public Integer selectOrientPackageBudgetConsumeDayAmount(ReqAdvertOrientPackageDataDto req) throws TuiaCoreException {
        // The request object is passed on unchanged, so any filtering or paging fields it carries
        // are applied by the DAO query.
        return advertOrientPackageBudgetConsumeDayDao.selectOrientPackageBudgetConsumeDayAmount(req);
    }

    @Override
    public List<AdvertOrientPackageBudgetConsumeDayDO> selectOrientPackageBudgetConsumeDayByPage(ReqAdvertOrientPackageDataDto req) throws TuiaCoreException {
        return advertOrientPackageBudgetConsumeDayDao.selectOrientPackageBudgetConsumeDayByPage(req);
    }

    @Override
    public Boolean checkOrientationBudgetConsume(Long orientId, Long advertId, String curDate) {
        // Every path that cannot run the check returns TRUE: null ids, a missing package, or an
        // exception from the handler.
        if (advertId == null || orientId == null) {
            return Boolean.TRUE;
        }
        // 查询投放组，orientId为0时取广告的默认投放组
        AdvertOrientationPackageDto orientation = null;
        // orientId 0 selects the advert's default package, but 0 itself is still passed to
        // checkConsume below.
        if (orientId == 0) {
            orientation = advertOrientationPackageDAO.selectDefaultByAdvertId(advertId);
        } else {
            orientation = advertOrientationPackageDAO.selectById(orientId);
        }
        // This is reached both when a nonzero id matches no package row and when an advert has no
        // default package.
        if (orientation == null) {
            return Boolean.TRUE;
        }
        // 如果入参为空取当前日期
        curDate = StringUtils.isBlank(curDate) ? DateUtils.getDayStr(new Date()) : curDate;
        try {
            // The budget comes from the loaded package, so with orientId 0 it is the default
            // package's daily budget, while the id handed over stays 0.
            return orientPkgConsumeCheckHandle.checkConsume(advertId, orientId, orientation.getBudgetPerDay(), curDate);
        } catch (Exception e) {
            // The exception is the last argument with no matching placeholder, so SLF4J logs its
            // stack trace after the three values.
            log.error("校验配置包预算消耗异常,advertId:{},orientId:{},curDate:{}", advertId, orientId, curDate, e);
            return Boolean.TRUE;
        }
    }

    @Override
    public List<AdvertOrientPackageBudgetConsumeDayDO> selectBudgetConsumeDayByAdvertPackageId(ReqAdvertOrientPackageDataDto req) throws TuiaCoreException {
        return advertOrientPackageBudgetConsumeDayDao.selectBudgetConsumeDayByAdvertPackageId(req);
    }

    @Override
    public Integer updateAdvertOrientPackageBudgetConsumeDay(Long budget, Long orientPackageId) throws TuiaCoreException {
        // The budget comes first and the package id second. Both are Long, so swapped arguments
        // would still compile.
        return advertOrientPackageBudgetConsumeDayDao.updateAdvertOrientPackageBudgetConsumeDay(budget,orientPackageId);
    }
}
