/*
 * Decides whether the current orientation package of an advert has used up today's budget, and
 * when it has, adds the ORIENT_PKG_BUDGET_NOT_ENOUGH reason to the request. A package with its own
 * daily budget is compared with its own consumption for the day. A package without one is compared
 * with the advert budget left after the budgeted packages take their share, less the consumption
 * of all other packages.
 */
package cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertOrientPackageConsumeDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.PackageBudgetConsumeDO;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.enums.AdvertInvalidReasonEnum;

import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrientPkgBudgetNotEnough implements OrientPkgInvalidCheck {

	private static final Logger log = LoggerFactory.getLogger(OrientPkgBudgetNotEnough.class);

	@Autowired
	private AdvertOrientPackageConsumeDao advertOrientPackageConsumeDao;
	
	@Override
	public Boolean doCheck(OrientPkgDingNoticeRequest param) {
		// A null daily budget selects the shared-budget path. Any non-null value selects the
		// package's own budget, including 0, which is flagged as soon as consumption is 0 or more.
		Long budgetPerDay = param.getCurOrientPkg().getBudgetPerDay();
        if (budgetPerDay != null) {
            return orientPkgBudgetCheck(param);
        } else {
            return orientPkgNotLimitBudgetCheck(param);
        }
	}

	private Boolean orientPkgBudgetCheck(OrientPkgDingNoticeRequest param) { 
		String curDate = DateUtils.getDayStr(new Date());

        Long orientPkgId = param.getCurOrientPkg().getId();
        // A default package (isDefault equal to 1) is looked up under package id 0;
        // calculateOrientPkgBudget and OrientPkgTargetApp use the same mapping.
        if (param.getCurOrientPkg().getIsDefault() == 1) {
            orientPkgId = 0L;
        }
        Long consumeTotal = advertOrientPackageConsumeDao.sumAdvertOrientPkgConsumeByDate(param.getAdvertId(),orientPkgId, curDate);

        // Example: budget 1000 with consumption 1000 leaves 0, which counts as invalid;
        // consumption 999 leaves 1 and passes.
        Boolean isInvalid = remainBudgetCheck(param.getCurOrientPkg().getBudgetPerDay(), consumeTotal, param);
        if (isInvalid) {
            param.addType(AdvertInvalidReasonEnum.ORIENT_PKG_BUDGET_NOT_ENOUGH.getType());
        }
        return isInvalid;
	}

	/**
	 * Returns false without reading consumption when the advert or its daily budget is missing, or
	 * when the budgeted packages sum to 0.
	 */
	private Boolean orientPkgNotLimitBudgetCheck(OrientPkgDingNoticeRequest param) {
		String curDate = DateUtils.getDayStr(new Date());
        AdvertDO advert = param.getAdvert();
        if (advert == null || advert.getBudgetPerDay() == null) {
            return false;
        }
        List<Long> orientPkgIds = Lists.newArrayList();
        Long totalOrientPkgBudget = calculateOrientPkgBudget(param, orientPkgIds, advert.getStrategyType());
        if(totalOrientPkgBudget.equals(0L)){
            return false;
        }
        //获取广告当天各个包消耗
        List<PackageBudgetConsumeDO> packageBudgetConsumeList = advertOrientPackageConsumeDao.selectAdvertTotalConsumeByDate(param.getAdvertId(),curDate);
        Long totalConsume = 0L;
        Long totalAlreadyConsume = 0L;
        // Example: advert budget 5000 and budgeted packages A=2000 and B=1000 give total 3000 and
        // ids [A, B]. Rows A=1500, B=800 and C=2000 give totalConsume 4300 and totalAlreadyConsume
        // 2300, so the leftover 2000 minus consumption 2000 is 0, and the package is flagged.
        for (PackageBudgetConsumeDO consume : packageBudgetConsumeList) {
            totalConsume += consume.getConsumeTotal();
            if (orientPkgIds.contains(consume.getAdvertPackageId())) {
                totalAlreadyConsume += consume.getConsumeTotal();
            }
        }

        //未分配具体包中的广告预算
        Long unConsumeBudget = advert.getBudgetPerDay() - totalOrientPkgBudget;
        //未分配包中消耗
        Long orientPkgConsume = totalConsume - totalAlreadyConsume;
        Boolean isInvalid = remainBudgetCheck(unConsumeBudget, orientPkgConsume, param);
        if (isInvalid) {
            param.addType(AdvertInvalidReasonEnum.ORIENT_PKG_BUDGET_NOT_ENOUGH.getType());
        }
        return isInvalid;
	}
	
	private boolean remainBudgetCheck(Long budgetPerDay, Long consumeTotal, OrientPkgDingNoticeRequest param) {
		Long remainBudget = budgetPerDay - consumeTotal;
		return remainBudget <= (long) 0;
	}
	
    /**
     * 计算当前广告定向包的预算总和
     */
    private Long calculateOrientPkgBudget(OrientPkgDingNoticeRequest param, List<Long> orientPkgIds, Integer packageType) {
        // Reads the list set by OrientPkgDingNoticeProcess, which is already filtered to the
        // strategy type, so the type test here repeats that filter. Each id added to orientPkgIds
        // is used by the caller to split consumption.
        Long orientPkgBudget = 0L;
        List<AdvertOrientationPackageDto> orientPkgList = param.getOrientPkgList();
        for (AdvertOrientationPackageDto orientPkg : orientPkgList) {
            //过滤出与广告售卖策略相同的包进行预算总和计算
            //并且没有设置预算表示与广告日预算共享，不进行处理
            if (!orientPkg.getPackageType().equals(packageType) || orientPkg.getBudgetPerDay() == null) {
                continue;
            }
            orientPkgBudget += orientPkg.getBudgetPerDay();

            if (orientPkg.getIsDefault() == 1) {
                orientPkgIds.add(0L);
            } else {
                orientPkgIds.add(orientPkg.getId());
            }
        }
        return orientPkgBudget;
    }

}
