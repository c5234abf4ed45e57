/*
 * Decides whether an advert's orientation package may still spend today, returning true while
 * budget remains. checkConsume chooses one of three checks: the package's own daily budget, the
 * advert's whole daily budget during a configured time-of-day window, or the advert budget left
 * after packages with their own budgets. Each check ends in checkFlag, which requires a strictly
 * positive remainder.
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

/**
 * Description: 定向包消耗判断
 **/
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
     * 定向包消耗判断
     * @param advertId 广告id
     * @param pkgId    定向包id
     * @return
     */
    public boolean checkConsume(Long advertId,Long pkgId,Long budgetPerDay,String curDate) throws Exception {

        //定向包日预算设置
        if(budgetPerDay!=null){
            // A package with its own daily budget is judged alone, against today's consume for
            // this advert and package on curDate.
            Long consumeTotal = packageBudgetConsumeDAO.getTodayConsumeByAdvertPkg(advertId, pkgId, curDate);
            return checkFlag(budgetPerDay, consumeTotal);
        }

        AdvertDto advert = advertDAO.selectById(advertId);
        //判断广告消耗
        if(null == advert || null == advert.getBudgetPerDay()){
            // A missing advert or one without a daily budget imposes no limit, so spending is
            // allowed.
            return true;
        }
        //判断当前时间是否>广告日预算生效时间
        if(beforeAdvertPkgPutFlag()){
            // Inside the window the whole advert budget is compared with the advert's consume; a
            // missing record or a null total counts as 0.
            PackageBudgetConsumeDO advertConsumeDO = packageBudgetConsumeDAO.getTodayConsumeByAdvert(advertId, curDate);
            Long advertConsumeTotal = Optional.ofNullable(advertConsumeDO)
                    .map(dto -> Optional.ofNullable(dto.getConsumeTotal()).orElse(0L))
                    .orElse(0L);
            return checkFlag(advert.getBudgetPerDay(),advertConsumeTotal);
        }


        //广告下设置了日预算的定向包
        Set<Long> packIds = Sets.newHashSet();
        // Fills packIds with the packages that have their own budget and returns the sum of those
        // budgets.
        Long noTotal = buildBugetLimitList(advertId, packIds);
        //没有定向包设置日预算
        if(noTotal.equals(0L)){
            // A zero sum means nothing to carve out (no budgets, or only budgets of 0), and
            // spending is allowed without checking the advert budget.
            return true;
        }

        //广告总预算减去定向包预算，与未设置预算的定向包消耗比较


        //用广告ID查所有的消耗
        Long totalConsume=0L;
        //设置了定向包版的消耗
        Long hasConsumeTotal=0L;
        // Per-package consume rows for this advert today. Budgeted packages are summed separately
        // so that only unbudgeted spend is left.
        List<PackageBudgetConsumeDO> total = packageBudgetConsumeDAO.getTodayTotalConsumeByAdvert(advertId, curDate);
        for(PackageBudgetConsumeDO consume:total){
            totalConsume+=consume.getConsumeTotal();
            if(packIds.contains(consume.getAdvertPackageId())){
                hasConsumeTotal+=consume.getConsumeTotal();
            }
        }
        // Budget left for unbudgeted packages. Example: advert 1000 minus packages 300+200 gives
        // 500; total consume 700 with 400 budgeted leaves 300, and 500-300=200, so true.
        Long noT = advert.getBudgetPerDay()-noTotal;
        return checkFlag(noT,totalConsume-hasConsumeTotal);
    }

    private  boolean beforeAdvertPkgPutFlag() throws Exception {
        SystemConfigDto systemConfig = systemConfigService.getSystemConfig("advert.package.budget.time.release");
        // With no configured release time the window is never open.
        if(systemConfig == null || StringUtils.isBlank(systemConfig.getTuiaValue())){
            return Boolean.FALSE;
        }
        Date curDate = new Date();
        // The config value is a time of day without seconds, e.g. 18:30 becomes today at 18:30:00;
        // an unparsable value makes parse throw.
        Date configDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(DateUtils.getDayStr(curDate)+ " "+systemConfig.getTuiaValue()+":00");
        Date endDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(DateUtils.getDayStr(curDate)+ " 23:59:59");

       // Both bounds are exclusive, so the exact configured second and 23:59:59 fall outside the
       // window.
       if(curDate.after(configDate) && curDate.before(endDate)){
           return Boolean.TRUE;
       }
        return Boolean.FALSE;
    }

    /**
     * 汇总设置了日预算的定向包预算，并收集其定向包id（默认包记为0）
     * @param advertId
     * @param packIds
     * @return
     */
    private Long buildBugetLimitList(long advertId, Set<Long> packIds) {
        Long noTotal=0L;
        List<AdvertOrientationPackageDto> orientList = advertOrientationPackageDAO.selectListByAdvertId(advertId);
        for(AdvertOrientationPackageDto pkg:orientList){
            if(pkg.getBudgetPerDay()==null){
                continue;
            }
            noTotal+=pkg.getBudgetPerDay();
            //默认包
            if(pkg.getIsDefault()==1){
                // The default package is recorded as 0 so it matches consume rows whose package id
                // is 0.
                packIds.add(0L);
            }else {
                packIds.add(pkg.getId());
            }
        }
        return noTotal;
    }


    private boolean checkFlag(Long budgetPerDay,long consumeTotal){
        // Equal budget and consume leave 0 and give false (e.g. 500-500); overspend is negative
        // and also false.
        Long pkgSurplusTodayBudget=budgetPerDay-consumeTotal;
        if(pkgSurplusTodayBudget<=0L){
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

}
