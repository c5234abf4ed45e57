/*
 * Works out a numeric validity status for an advert and writes recomputed statuses back for an
 * account's adverts. getValidStatus loads the advert and its account, then runs checks in a fixed
 * order: freeze, enable, review, balance, account budget, advert budget, prize stock and launch
 * dates. It returns the code of the first check that fails, or 1 when every check passes. The
 * budget, stock and date checks are public and read current spend or remote stock on each call.
 * refreshAdvertStatus runs every advert that has a given status through getValidStatus and saves
 * all results in one batch update.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.advert;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.RemoteGoodsCouponBackendService;
import cn.com.talrevex.goods.center.api.remoteservice.dto.ACGStockDto;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertCommonBackendBO;
import cn.com.talrevex.tuia.core.biz.model.ValidAdvert;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertConsumeCurrentService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertCommonBackendBOImpl implements AdvertCommonBackendBO {

    private Logger logger = LoggerFactory.getLogger(AdvertCommonBackendBOImpl.class);

    @Autowired
    private AdvertService advertService;

    @Autowired
    private AccountFinanceService accountFinanceService;

    @Autowired
    private AdvertConsumeCurrentService advertConsumeCurrentService;

    @Autowired
    private RemoteGoodsCouponBackendService remoteGoodsCouponBackendService;

    @Autowired
    private AdvertOrientationPackageService orientationPackageService;
    @Resource
    private AccountService accountService;


    @Override
    public int getValidStatus(Long advertId) throws TuiaCoreException {
        AdvertDto advertDo = advertService.selectByIdNotNull(advertId);

        Long accountId = advertDo.getAccountId();
        // 冻结账户
        AccountDto accountDto = accountService.selectByPrimaryKey(accountId);
        // The account and its freeze status must be non-null here. A frozen account (1) returns 2,
        // the same code as a disabled advert, so callers cannot tell these two cases apart.
        if (accountDto.getFreezeStatus().equals(1)) {
            return 2;
        }
        // 广告主未启用
        if (0 == advertDo.getEnableStatus()) {
            return 2;
        }
        // 审核不通过
        if (2 == advertDo.getCheckStatus()) {
            // A rejected advert is tested before an unreviewed one. Only check statuses 0 and 2
            // stop here; any other value goes on to the money checks.
            return 4;
        }
        // 未过审
        if (0 == advertDo.getCheckStatus()) {
            return 3;
        }

        // The fee of the default orientation package is the amount compared with balance and
        // budgets.
        AdvertOrientationPackageDto packageDto = orientationPackageService.selectDefaultByAdvertId(advertId);
        Long fee = packageDto.getFee();

        AccountFinanceDto accountFinanceDO = accountFinanceService.selectByAccountId(accountId);
        // A missing finance row, or a main status outside 1 to 3, gives null, which the next check
        // turns into code 5.
        Long accountBalance = getAccountBalance(accountFinanceDO, accountDto.getCurrentMainStatus());

        // 余额不足
        if (accountBalance == null || fee > accountBalance) {
            // For example, a balance of 500 with a fee of 600 returns 5, while a fee of exactly
            // 500 passes.
            return 5;
        }

        // 是否超出广告主日预算
        if (isAccountBudgetShortage(accountFinanceDO.getBudgetPerDay(), advertDo.getAccountId(), fee )) {
            return 6;
        }
        // 是否超出广告日预算
        if (isAdvertBudgetShortage(advertDo.getBudgetPerDay(), fee, advertId)) {
            return 7;
        }

        // 奖品库存为空
        if (isStockShortage(advertDo.getTalrevexId())) {
            // A failed remote stock call throws instead of returning a code, so no status is
            // produced for the advert.
            return 8;
        }

        // 是否在上线日期
        if (isNotLaunchDate(advertDo.getStartDate(), advertDo.getEndDate())) {
            // The date window is checked last, so an advert that is also short on money or stock
            // reports that earlier code instead of 9.
            return 9;
        }

        // 1 means the advert passed every check above.
        return 1;
    }

    private Long getAccountBalance(AccountFinanceDto accountFinanceDO,Integer currentMainStatus){
        if (accountFinanceDO == null){
            return null;
        }
        // Main status 1 and 2 use the ordinary balance and 3 uses the Hoergos balance; any other
        // status gives null.
        switch (currentMainStatus){
            case 1:
                return accountFinanceDO.getBalance();
            case 2:
                return accountFinanceDO.getBalance();
            case 3:
                return accountFinanceDO.getHoergosBalance();
            default:
                return null;
        }
    }

    @Override
    public boolean isNotLaunchDate(Date startDate, Date endDate) {
        // 判断开启关闭日期
        Date startOfDay = new DateTime().withTimeAtStartOfDay().toDate();
        // Midnight today is compared with both bounds. A start date tomorrow gives true, and an
        // end date of yesterday 23:59 gives true. An end date of today at 00:00 still counts as in
        // range because the comparison is strict.
        if (startOfDay.before(startDate) || startOfDay.after(endDate)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isStockShortage(Long talrevexId) throws TuiaCoreException {
        DubboResult<ACGStockDto> stockDtoResult = remoteGoodsCouponBackendService
                .findGoodsStock(GoodsTypeEnum.ADVERT, talrevexId);
        if (!stockDtoResult.isSuccess()) {
            logger.error("[Goods] remoteGoodsCouponBackendService.findACGStock failed, the talrevexId=[{}], and because of=[{}]", talrevexId, stockDtoResult.getMsg());
            // The service message is only logged; callers see just the error code.
            throw new TuiaCoreException(ErrorCode.E0203005);
        }
        ACGStockDto aCGStockDto = stockDtoResult.getResult();
        if (aCGStockDto != null) {
            Long inventoty = aCGStockDto.getStock();
            // Only a stock of exactly zero counts as a shortage; a missing DTO or null stock does
            // not.
            if (inventoty != null && inventoty == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isAccountBudgetShortage(Long budgetPerDay, Long accountId, Long fee) throws TuiaCoreException {
        // A null daily budget means no limit.
        if (budgetPerDay != null) {
            Long totalfee = advertConsumeCurrentService.getTotalFeeByAccountId(accountId);
            // For example, a budget of 1000 with 950 spent leaves 50, so a fee of 60 is short and
            // a fee of 50 is not.
            Long remainBudget = totalfee == null ? budgetPerDay : budgetPerDay - totalfee;
            // Remaining budget goes negative when spend already exceeds the budget, so then any
            // positive fee is short. A fee equal to the remainder passes.
            if (fee > remainBudget) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isAdvertBudgetShortage(Long budgetPerDay, Long destFee, Long advertId) throws TuiaCoreException {
        // As with the account check, a null budget skips the spend lookup and never reports a
        // shortage.
        if (budgetPerDay != null) {
            // 如果不为空则进行计算
            Long totalfee = advertConsumeCurrentService
                    .getTotalFeeByAdvertId(advertId);
            // No recorded spend means the whole budget remains.
            Long remainBudget = totalfee == null ? budgetPerDay : budgetPerDay - totalfee;
            // For example, a budget of 300 with 300 spent leaves 0, so any positive fee returns
            // true.
            if (destFee > remainBudget) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void refreshAdvertStatus(Long accountId,Integer originStatus) throws TuiaCoreException{
        // Recomputes the status of every advert of the account that currently has originStatus.
        List<AdvertDto> advertDtoList = advertService.selectByAccountIdAndValidStatus(accountId, originStatus);
        // No matching adverts means nothing is written.
        if (CollectionUtils.isEmpty(advertDtoList)){
            return;
        }

        List<Long> advertIds = new ArrayList<>();
        List<ValidAdvert> params = new ArrayList<>();
        for (AdvertDto advert : advertDtoList) {
            advertIds.add(advert.getId());
            ValidAdvert validAdvert = new ValidAdvert();
            validAdvert.setAdvertId(advert.getId());
            // A TuiaCoreException for any single advert aborts the whole batch before anything is
            // written.
            int validStatus = this.getValidStatus(advert.getId());
            validAdvert.setValidStatus(validStatus);
            // The current time in milliseconds is stored as the order level.
            validAdvert.setOrderLevel(new Date().getTime());
            params.add(validAdvert);
        }
        // All statuses are written together in one call, and only after every advert in the loop
        // has been evaluated.
        advertService.updateListValidStatus(params);
    }
}
