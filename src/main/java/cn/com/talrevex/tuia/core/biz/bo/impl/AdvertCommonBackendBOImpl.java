/*
 * Decides which one of nine status codes an advert has by running checks in a fixed order and
 * returning at the first one that fails; 1 means every check passed. getValidStatus reads the
 * advert and its account finance, then hands the budget, stock and date checks to the public
 * helper methods, which can also be called alone. When the stored status is not 1 and every check
 * passes, one Kafka message is sent. The stored status is only rewritten by refreshAdvertStatus,
 * which recomputes each advert of an account and writes them all in one batch update.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.RemoteGoodsCouponBackendService;
import cn.com.talrevex.goods.center.api.remoteservice.dto.ACGStockDto;
import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertMessageBody;
import cn.com.talrevex.tuia.core.api.dto.KafkaAdvertMessage;
import cn.com.talrevex.tuia.core.biz.bo.AdvertCommonBackendBO;
import cn.com.talrevex.tuia.core.biz.model.ValidAdvert;
import cn.com.talrevex.tuia.core.biz.service.AccountFinanceService;
import cn.com.talrevex.tuia.core.biz.service.AdvertConsumeCurrentService;
import cn.com.talrevex.tuia.core.biz.service.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.KafkaService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
    private KafkaService kafkaService;

    /**
     * 获取广告状态
     * 按照 【广告关闭】 -> 【广告审核未通过】 -> 【广告审核中】 -> 【账户余额不足】-> 【全部预算不足】->
     * 【单个广告预算不足】 ->【库存不足】-> 【未到投放时间】 -> 【有效】9个条件进行分析
     * 
     * @throws TuiaCoreException
     */
    @Override
    public int getValidStatus(Long advertId) throws TuiaCoreException {
        AdvertDto advert = advertService.selectByIdNotNull(advertId);
        // The stored status is read before any check, so the Kafka message below is skipped when
        // the stored status is already 1.
        int tmpValidStatus = advert.getValidStatus();
        // 广告已关闭
        if (0 == advert.getEnableStatus().intValue()) {
            return 2;
        }
        // 广告未审核通过
        if (2 == advert.getCheckStatus().intValue()) {
            return 4;
        }
        // 广告待审核
        if (0 == advert.getCheckStatus().intValue()) {
            return 3;
        }
        Long accountId = advert.getAccountId();
        Long fee = advert.getFee();
        // 账户余额不足
        AccountFinanceDto accountFinanceDO = accountFinanceService.selectByAccountId(accountId);
        // A missing finance row or a null balance counts as insufficient. The balance must cover
        // one fee, so a fee of 100 passes with a balance of exactly 100 and fails with 99.
        if (accountFinanceDO == null || null == accountFinanceDO.getBalance()
                        || fee > accountFinanceDO.getBalance()) {
            return 5;
        }
        // 账户日预算不足
        if (isAccountBudgetShortage(accountFinanceDO.getBudgetPerDay(), accountId, fee)) {
            return 6;
        }
        // 广告日预算不足
        if (isAdvertBudgetShortage(advert.getBudgetPerDay(), fee, advertId)) {
            return 7;
        }
        // 库存不足
        if (isStockShortage(advert.getTalrevexId())) {
            return 8;
        }
        // 广告未到投放时间
        if (isNotLaunchDate(advert.getStartDate(), advert.getEndDate())) {
            return 9;
        }
        // 广告变为有效时，通过kafka同步广告到缓存
        if (1 != tmpValidStatus) {
            List<KafkaAdvertMessage> kafkaAdvertMessages = new ArrayList<KafkaAdvertMessage>(1);
            AdvertMessageBody advertMessageBody = new AdvertMessageBody();
            advertMessageBody.setAdvertId(advertId);
            advertMessageBody.setFee(fee);
            advertMessageBody.setMsgType("insert-advert-tag");

            KafkaAdvertMessage kafkaAdvertMessage = new KafkaAdvertMessage();
            kafkaAdvertMessage.setAdvertMessageBody(advertMessageBody);
            kafkaAdvertMessage.setSelectTag(1);
            kafkaAdvertMessages.add(kafkaAdvertMessage);
            kafkaService.sendKafkaMsg(kafkaAdvertMessages);
        }
        // 有效
        return 1;
    }

    /**
     * Compares the start of today (local midnight) with an inclusive range and returns true when
     * it falls outside. A startDate of today 10:00 is after midnight, so the advert is not yet
     * launchable. An endDate of today 00:00 still counts as inside.
     */
    @Override
    public boolean isNotLaunchDate(Date startDate, Date endDate) {
        Date startOfDay = new DateTime().withTimeAtStartOfDay().toDate();
        if (startOfDay.before(startDate) || startOfDay.after(endDate)) {
            return true;
        }
        return false;
    }

    /**
     * 库存不足 true；库存充足 false
     * 
     * @param talrevexId
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public boolean isStockShortage(Long talrevexId) throws TuiaCoreException {
        DubboResult<ACGStockDto> stockDtoResult =
                        remoteGoodsCouponBackendService.findGoodsStock(GoodsTypeEnum.ADVERT, talrevexId);
        // A failed remote call is logged with the goods service message and becomes a
        // TuiaCoreException, which aborts getValidStatus and any refreshAdvertStatus batch that
        // calls it.
        if (!stockDtoResult.isSuccess()) {
            logger.error(
                            "[Goods] remoteGoodsCouponBackendService.findACGStock failed, the talrevexId=[{}], and because of=[{}]",
                            talrevexId, stockDtoResult.getMsg());
            throw new TuiaCoreException(ErrorCode.E0203005);
        }
        ACGStockDto aCGStockDto = stockDtoResult.getResult();
        // Only a stock of exactly 0 means shortage. A null result, a null stock or any other
        // value, negative ones included, reports stock as sufficient.
        if (aCGStockDto != null) {
            Long inventoty = aCGStockDto.getStock();
            if (inventoty != null && inventoty == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null daily budget means no limit, so false is returned without reading consumption.
     * Otherwise remaining is the budget minus today's account consumption, or the whole budget
     * when none is recorded. With budget 1000, consumed 950 and fee 60, remaining is 50, and 60 >
     * 50 reports a shortage.
     */
    @Override
    public boolean isAccountBudgetShortage(Long budgetPerDay, Long accountId, Long fee)
                    throws TuiaCoreException {
        if (budgetPerDay != null) {
            // 账户日消耗
            Long totalfee = advertConsumeCurrentService.getTotalFeeByAccountId(accountId);
            // 剩余日预算
            Long remainBudget =
                            (totalfee == null) ? budgetPerDay : (budgetPerDay - totalfee);
            if (fee > remainBudget) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as the account check, but against today's consumption of this advert alone. A fee
     * equal to the remaining budget still passes.
     */
    @Override
    public boolean isAdvertBudgetShortage(Long budgetPerDay, Long destFee, Long advertId)
                    throws TuiaCoreException {
        if (budgetPerDay != null) {
            // 广告日消耗
            Long totalfee = advertConsumeCurrentService.getTotalFeeByAdvertId(advertId);
            // 广告剩余日预算
            Long remainBudget =
                            (totalfee == null) ? budgetPerDay : (budgetPerDay - totalfee);
            if (destFee > remainBudget) {
                return true;
            }
        }
        return false;
    }

    /**
     * Recomputes every advert of the account that currently has originStatus and writes them all
     * in one updateListValidStatus call. An empty or null result returns without writing.
     */
    @Override
    public void refreshAdvertStatus(Long accountId, Integer originStatus)
                    throws TuiaCoreException {
        // select all adverts by accountid and status
        List<AdvertDto> adverts =
                        advertService.selectByAccountIdAndValidStatus(
                                        accountId,
                                        originStatus);
        if (CollectionUtils.isEmpty(adverts)) {
            return;
        }
        List<Long> advertIds = new ArrayList<Long>();
        List<ValidAdvert> params = new ArrayList<ValidAdvert>();
        for (AdvertDto advert : adverts) {
            advertIds.add(advert.getId());
            ValidAdvert validAdvert = new ValidAdvert();
            validAdvert.setAdvertId(advert.getId());
            // This call may send a Kafka message. An exception from it stops the loop before the
            // batch update, so no status in the batch is written.
            int validStatus = getValidStatus(advert.getId());
            validAdvert.setValidStatus(validStatus);
            validAdvert.setOrderLevel(new Date().getTime());
            params.add(validAdvert);
        }
        advertService.updateListValidStatus(params);
    }
}
