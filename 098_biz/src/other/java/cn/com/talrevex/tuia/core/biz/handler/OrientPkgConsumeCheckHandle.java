/*
 * Decides whether an advert, or one of its orientation packages, still has daily budget left on a
 * given date. checkConsume compares a package's spend with its own cap when one is passed.
 * Otherwise it uses the advert's daily budget: the whole budget once the configured release time
 * has passed, or the budget minus the caps of its budgeted packages before then.
 * beforeAdvertPkgPutFlag reads that release time, buildBugetLimitList collects the budgeted
 * packages, and checkFlag makes each final comparison.
 */
package cn.com.talrevex.tuia.core.biz.handler;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.PackageBudgetConsumeDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.PackageBudgetConsumeDO;
import cn.com.talrevex.tuia.core.biz.service.others.SystemConfigService;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Sets;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrientPkgConsumeCheckHandle {

    @Autowired
    private PackageBudgetConsumeDAO packageBudgetConsumeDAO;

    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    @Autowired
    private SystemConfigService systemConfigService;

    @Autowired
    private AdvertDAO advertDAO;

    /**
     * 校验定向包余额
     *
     * @param advertId
     * @param pkgId
     * @param budgetPerDay
     * @return
     * @throws Exception
     */
    public boolean checkConsume(Long advertId, Long pkgId, Long budgetPerDay, String curDate) throws Exception {
        // A non-null budgetPerDay is the package's own daily cap, so only that package's spend on
        // curDate is compared with it.
        if (null != budgetPerDay) {
            Long consumeTotal = packageBudgetConsumeDAO.getTodayConsumeByAdvertPkg(advertId, pkgId, curDate);
            return checkFlag(budgetPerDay, consumeTotal);
        } else {
            AdvertDto advert = advertDAO.selectById(advertId);
            // Without the advert or its daily budget there is nothing to limit, so the check
            // passes.
            if (null == advert || null == advert.getBudgetPerDay()) {
                return true;
            }

            // 包时间放出的开关
            if (beforeAdvertPkgPutFlag()) {
                // Once the release time has passed, package caps stop being set aside and the
                // advert's whole spend today is checked against its whole budget; a missing record
                // or a null total counts as 0.
                PackageBudgetConsumeDO advertConsumeDO = packageBudgetConsumeDAO.getTodayConsumeByAdvert(advertId, curDate);
                Long advertConsumeTotal = Optional.ofNullable(advertConsumeDO).map(dto -> {
                    return Optional.ofNullable(dto.getConsumeTotal()).orElse(0L);
                }).orElse(0L);
                return checkFlag(advert.getBudgetPerDay(), advertConsumeTotal);
            } else {
                Set<Long> packIds = Sets.newHashSet();
                // Fills packIds with the budgeted packages of the advert's strategy type and
                // returns the sum of their daily caps.
                Long noTotal = buildBugetLimitList(advertId, packIds, advert.getStrategyType());
                // A sum of 0 leaves nothing set aside, so the check passes without reading spend.
                if (noTotal.equals(0L)) { return true; }
                Long totalConsume = 0L;
                Long hasConsumeTotal = 0L;
                List<PackageBudgetConsumeDO> total = packageBudgetConsumeDAO.getTodayTotalConsumeByAdvert(advertId, curDate);
                // Splits today's spend into the advert total and the part from budgeted packages,
                // which are already held to their own caps.
                for (PackageBudgetConsumeDO consume : total) {
                    totalConsume += consume.getConsumeTotal();
                    if (packIds.contains(consume.getAdvertPackageId())) {
                        hasConsumeTotal += consume.getConsumeTotal();
                    }
                }
                // Budget left for unbudgeted packages. For example, an advert budget of 1000 with
                // caps A 300 and B 200 leaves 500; spend of A 250, B 100 and C 300 gives 650 minus
                // 350 = 300, and 500 - 300 > 0 passes.
                Long noT = advert.getBudgetPerDay() - noTotal;
                return checkFlag(noT, totalConsume - hasConsumeTotal);
            }
        }
    }

    /**
     * 校验当前包是否放出
     *
     * @return true：放出，false，未放出
     * @throws Exception
     */
    private boolean beforeAdvertPkgPutFlag() throws Exception {
        SystemConfigDto systemConfig = systemConfigService.getSystemConfig("advert.package.budget.time.release");
        // A missing config or a blank value means no release time, so the flag is false.
        if (systemConfig == null || StringUtils.isBlank(systemConfig.getTuiaValue())) { return Boolean.FALSE; }
        Date curDate = new Date();
        // The config value is expected as HH:mm; appending ':00' lets the string parse as
        // yyyy-MM-dd HH:mm:ss, and any other form throws ParseException to the caller.
        Date configDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(DateUtils.getDayStr(curDate)
                + " " + systemConfig.getTuiaValue() + ":00");
        Date endDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(DateUtils.getDayStr(curDate) + " 23:59:59");
        // Both bounds are exclusive: with a config of 18:30, the flag is true after 18:30:00 and
        // before 23:59:59 today.
        if (curDate.after(configDate) && curDate.before(endDate)) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * 需要判断哪些包设置定向包日预算了
     *
     * @param advertId
     * @param packIds
     * @param packageType
     * @return
     */
    private Long buildBugetLimitList(long advertId, Set<Long> packIds, Integer packageType) {
        Long noTotal = 0L;
        List<AdvertOrientationPackageDto> orientList = advertOrientationPackageDAO.selectListByAdvertId(advertId);
        for (AdvertOrientationPackageDto pkg : orientList) {
            if (pkg.getPackageType().equals(packageType) && null != pkg.getBudgetPerDay()) {
                noTotal += pkg.getBudgetPerDay();
                // A default package is stored as ID 0, which is the ID checkConsume matches
                // against the consume rows.
                if (pkg.getIsDefault().intValue() == 1) {
                    packIds.add(0L);
                } else {
                    packIds.add(pkg.getId());
                }
            }
        }
        return noTotal;
    }

    /**
     * 判断剩余预算
     *
     * @param budgetPerDay
     * @param consumeTotal
     * @return
     */
    private boolean checkFlag(Long budgetPerDay, long consumeTotal) {
        // Passes only while budget is above spend; for example, a budget of 100 with 100 spent
        // gives 0, so the result is false.
        Long pkgSurplusTodayBudget = budgetPerDay - consumeTotal;
        if (pkgSurplusTodayBudget <= 0) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
