/*
 * Copies a fixed set of stored system config values into named nodes through the client service,
 * so that each node holds its config's current value. At bean startup, afterPropertiesSet writes
 * all of them without conditions. After that, the job framework calls execute on the cron
 * schedule, and execute runs initSystemConfig. That method calls one private routine per key in
 * turn, and each routine reads the node, fetches the config record, and writes the record's value
 * only when its effective date has passed and the value differs from the node. Each routine
 * catches its own exceptions, so a failing key is logged and the remaining keys still sync.
 */
package cn.com.talrevex.tuia.core.biz.scheduler;

import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.biz.service.others.SystemConfigService;
import cn.com.talrevex.tuia.core.biz.zk.ClientService;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.util.Date;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * 全局配置中心同步任务
 *
 */
@ElasticJob(name = "systemConfigScheduler", cron = "0 0 1 ? * * *", description = "全局配置中心同步任务", overwrite = true)
public class SystemConfigScheduler extends BaseService implements InitializingBean, SimpleJob {

    /**
     * Bound from the property, with false as the fallback; the field initializer matters only if
     * Spring does not inject the property.
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob = false;

    /**
     * Supplies the config records: getSystemConfig takes a dotted key, and each record it returns
     * provides an effective date and a string value.
     */
    @Autowired
    private SystemConfigService systemConfigService;

    /**
     * Node store addressed by path: getNodeData reads a node's bytes and setData overwrites them.
     * The daily sync and the startup write use the same thirteen paths.
     */
    @Autowired
    private ClientService clientService;

    /**
     * The sharding context is never read, so each invocation runs the whole sync no matter which
     * shard item it was given.
     */
    @Override
    public void execute(ShardingContext shardingContext) {
        // When talrevex.job.skip is true, the scheduled sync does nothing. The startup write in
        // afterPropertiesSet still happens.
        if (isSkipJob) {
            return;
        }

        // Reached only when skipping is off; initSystemConfig has no skip check of its own, so a
        // direct call to it ignores the flag.
        initSystemConfig();
    }

    /**
     * Public entry point that runs twelve routines in sequence, and no routine uses another's
     * result. Each routine catches its exceptions itself, so a caller learns of a failed key only
     * through the error log.
     */
    public void initSystemConfig() {
        initsingleRepeatDays();//重复领取时间段
        initadvertTurnsPut();//轮流投放周期
        initadvertTurnsProportion();//轮流投放占比
        initprivilegeApp();//特权媒体的总开关
        initoCPCEnableCount();//ocpc的启用次数，
        initoCPCConvertMinPrice();//ocpc 转化出价最低值
        initOCPCClickMinPrice();//ocpc 点击出价最低值
        initMaterialFilterCount();//素材各种筛除的开关
        initMultiExposureLimitCount();//重复曝光的次数上限
        initTalrevexCpcFloorPrice();//兑吧cpc的最低价
        initTalrevexCpcBidRate();//兑吧cpc的折扣率
        // This routine syncs two keys, and each key has its own try block.
        initFlowWeight();//降权的参数
    }

    // 处理系统config:单次重复领取的时间间隔
    private void initsingleRepeatDays() {
        try {
            // Taken before the reads, so the effective-date test compares against the moment this
            // routine started.
            Date now = new Date();
            // A null result would make the String constructor below throw a NullPointerException.
            // The catch turns that into a log entry, and no write happens.
            byte[] singleRepeatDaysPath = clientService.getNodeData("/single_repeat_days_path");
            // Decoded with the platform default charset, and setData below encodes with the same
            // default, so a value this job wrote compares equal to the record on the next run.
            String singleRepeatDays = new String(singleRepeatDaysPath);
            SystemConfigDto systemConfigDto = systemConfigService.getSystemConfig("advert.single.repeat.days");
            // Both conditions must hold. The before test is strict, so a record dated later than
            // now is held back until a run after that date. For example, with an effective date of
            // 02:00 and the job firing at 01:00, the node keeps its old value until the next day's
            // run. If the node holds "3" and the record also holds "3", the write is skipped. A
            // null record, date or value throws here and is caught.
            if (systemConfigDto.getEffectiveDate().before(now) && !systemConfigDto.getTuiaValue().equals(singleRepeatDays)) {
                // Overwrites the whole node with the record value. This key and path must stay
                // paired exactly as in afterPropertiesSet.
                clientService.setData("/single_repeat_days_path", systemConfigDto.getTuiaValue().getBytes());
            }
        } catch (Exception e) {
            // Logs instead of rethrowing, so initSystemConfig goes on to the next key.
            logger.error("定时更新重复领取时间段异常", e);
        }
    }

    // 处理系统config:轮流投放周期
    private void initadvertTurnsPut() {
        try {
            Date now = new Date();
            byte[] advertTurnsPutPath = clientService.getNodeData("/advert_turns_put");
            String advertTurnsPut = new String(advertTurnsPutPath);
            SystemConfigDto systemConfigDto = systemConfigService.getSystemConfig("advert.turns.put.count");
            // Same read, compare and write steps as the repeat-days routine, applied to the
            // advert.turns.put.count record and its node.
            if (systemConfigDto.getEffectiveDate().before(now) && !systemConfigDto.getTuiaValue().equals(advertTurnsPut)) {
                clientService.setData("/advert_turns_put", systemConfigDto.getTuiaValue().getBytes());
            }
        } catch (Exception e) {
            logger.error("定时更新轮流投放周期异常", e);
        }
    }

    // 处理系统config:轮流投放占比
    private void initadvertTurnsProportion() {
        try {
            Date now = new Date();
            byte[] advertTurnsProportionPath = clientService.getNodeData("/advert_turns_put_proportion");
            // The local advertTurnsPut here holds the proportion node's content. It is compared
            // only with the advert.turns.put.proportion record below.
            String advertTurnsPut = new String(advertTurnsProportionPath);
            SystemConfigDto systemConfigDto = systemConfigService.getSystemConfig("advert.turns.put.proportion");
            if (systemConfigDto.getEffectiveDate().before(now) && !systemConfigDto.getTuiaValue().equals(advertTurnsPut)) {
                clientService.setData("/advert_turns_put_proportion", systemConfigDto.getTuiaValue().getBytes());
            }
        } catch (Exception e) {
            logger.error("定时更新轮流投放占比异常", e);
        }
    }

    // 处理系统config:特权媒体的总开关
    private void initprivilegeApp() {
        try {
            Date now = new Date();
            byte[] privilegeAppPath = clientService.getNodeData("/app_privilege_path");
            String privilegeApp = new String(privilegeAppPath);
            SystemConfigDto systemConfigDto = systemConfigService.getSystemConfig("app.privilege.all");
            // The record's string is copied byte for byte. Nothing here parses or checks it, so
            // whatever the record holds becomes the node's content.
            if (systemConfigDto.getEffectiveDate().before(now) && !systemConfigDto.getTuiaValue().equals(privilegeApp)) {
                clientService.setData("/app_privilege_path", systemConfigDto.getTuiaValue().getBytes());
            }
        } catch (Exception e) {
            logger.error("定时更新特权媒体开关异常", e);
        }
    }

    // 启用oCPC投放次数限制
    private void  initoCPCEnableCount(){
        try {
            Date now = new Date();
            byte[] ocpcEnableCountPath = clientService.getNodeData("/ocpc_enable_count_path");
            String oCPCEnableCount = new String(ocpcEnableCountPath);
            SystemConfigDto systemConfigDto = systemConfigService.getSystemConfig("ocpc.enable.count");
            // An update waits for both a past effective date and a changed value, the same as in
            // the other routines.
            if (systemConfigDto.getEffectiveDate().before(now) && !systemConfigDto.getTuiaValue().equals(oCPCEnableCount)) {
                clientService.setData("/ocpc_enable_count_path", systemConfigDto.getTuiaValue().getBytes());
            }
        } catch (Exception e) {
            logger.error("定时更新oCPC启用次数限制异常", e);
        }
    }

    //oCPC 转化出价最低值
    private void initoCPCConvertMinPrice(){
        try {
            Date now = new Date();
            byte[] ocpcConvertMinPricePath = clientService.getNodeData("/ocpc_convert_min_price_path");
            String oCPCConvertMinPrice = new String(ocpcConvertMinPricePath);
            SystemConfigDto systemConfigDto = systemConfigService.getSystemConfig("ocpc.convert.min.price");
            // Values are compared as strings, so a node holding "1.0" and a record holding "1"
            // count as different and cause a write.
            if (systemConfigDto.getEffectiveDate().before(now) && !systemConfigDto.getTuiaValue().equals(oCPCConvertMinPrice)) {
                clientService.setData("/ocpc_convert_min_price_path", systemConfigDto.getTuiaValue().getBytes());
            }
        } catch (Exception e) {
            logger.error("定时更新oCPC最低转化出价异常", e);
        }
    }

    //oCPC 点击出价最低值
    private void initOCPCClickMinPrice(){
        try {
            Date now = new Date();
            byte[] ocpcClickMinPricePath = clientService.getNodeData("/ocpc_click_min_price");
            String oCPCClickMinPrice = new String(ocpcClickMinPricePath);
            SystemConfigDto systemConfigDto = systemConfigService.getSystemConfig("ocpc.click.min.price");
            // The node path here has no _path suffix, unlike the convert-price node. The startup
            // write must use this same spelling.
            if (systemConfigDto.getEffectiveDate().before(now) && !systemConfigDto.getTuiaValue().equals(oCPCClickMinPrice)) {
                clientService.setData("/ocpc_click_min_price", systemConfigDto.getTuiaValue().getBytes());
            }
        } catch (Exception e) {
            logger.error("定时更新oCPC最低点击出价异常", e);
        }
    }

    //各种素材屏蔽的策略开关
    private void  initMaterialFilterCount(){
        try {
            Date now = new Date();
            byte[] materialFilterConsumerCountPath = clientService.getNodeData("/material_filter_consumer_count");
            String materialFilterCount= new String(materialFilterConsumerCountPath);
            SystemConfigDto systemConfigDto = systemConfigService.getSystemConfig("material.filter.consumer.count");
            // The record value under this key is published to the node unchanged.
            if (systemConfigDto.getEffectiveDate().before(now) && !systemConfigDto.getTuiaValue().equals(materialFilterCount)) {
                clientService.setData("/material_filter_consumer_count", systemConfigDto.getTuiaValue().getBytes());
            }
        } catch (Exception e) {
            logger.error("定时更新发券次数开启素材屏蔽异常", e);
        }
    }

    //重复曝光的次数上限
    private void  initMultiExposureLimitCount(){
        try {
            Date now = new Date();
            byte[] multipleExposureLimitCountPath = clientService.getNodeData("/multiple_exposure_limit_count");
            // The local materialFilterCount here holds the multiple-exposure node's content. Only
            // the comparison below uses it.
            String materialFilterCount= new String(multipleExposureLimitCountPath);
            SystemConfigDto systemConfigDto = systemConfigService.getSystemConfig("multiple.exposure.limit.count");
            if (systemConfigDto.getEffectiveDate().before(now) && !systemConfigDto.getTuiaValue().equals(materialFilterCount)) {
                clientService.setData("/multiple_exposure_limit_count", systemConfigDto.getTuiaValue().getBytes());
            }
        } catch (Exception e) {
            logger.error("定时更新重复曝光上限次数异常", e);
        }
    }

    //兑吧cpc的最低价
    private void  initTalrevexCpcFloorPrice(){
        try {
            Date now = new Date();
            byte[] talrevexCpcFloorPrice = clientService.getNodeData("/talrevex_cpc_floor_price");
            String materialFilterCount= new String(talrevexCpcFloorPrice);
            SystemConfigDto systemConfigDto = systemConfigService.getSystemConfig("talrevex.cpc.floor.price");
            // The floor-price record goes through the same date and equality gate before
            // overwriting its node.
            if (systemConfigDto.getEffectiveDate().before(now) && !systemConfigDto.getTuiaValue().equals(materialFilterCount)) {
                clientService.setData("/talrevex_cpc_floor_price", systemConfigDto.getTuiaValue().getBytes());
            }
        } catch (Exception e) {
            logger.error("定时更新兑吧CPC最低价异常", e);
        }
    }

    //兑吧cpc的折扣率
    private void  initTalrevexCpcBidRate(){
        try {
            Date now = new Date();
            byte[] talrevexCpcBidRate = clientService.getNodeData("/talrevex_cpc_bid_rate");
            String materialFilterCount= new String(talrevexCpcBidRate);
            SystemConfigDto systemConfigDto = systemConfigService.getSystemConfig("talrevex.cpc.bid.rate");
            // The same gate applies to the bid-rate record. A failure is logged with its own
            // message, and the flow-weight routine still runs afterwards.
            if (systemConfigDto.getEffectiveDate().before(now) && !systemConfigDto.getTuiaValue().equals(materialFilterCount)) {
                clientService.setData("/talrevex_cpc_bid_rate", systemConfigDto.getTuiaValue().getBytes());
            }
        } catch (Exception e) {
            logger.error("定时更新兑吧cpc的折扣率异常", e);
        }
    }


    //各种流量分发公式的参数更新
    private void  initFlowWeight(){

        //降权参数
        try {
            Date now = new Date();
            byte[] TuiaThksPartakeCountPath = clientService.getNodeData("/tuia_thks_partake_count");
            String value= new String(TuiaThksPartakeCountPath);
            SystemConfigDto systemConfigDto = systemConfigService.getSystemConfig("tuia.thks.partake.count");
            // The first of two independent updates: the partake-count record is written only once
            // it is effective and changed.
            if (systemConfigDto.getEffectiveDate().before(now) && !systemConfigDto.getTuiaValue().equals(value)) {
                clientService.setData("/tuia_thks_partake_count", systemConfigDto.getTuiaValue().getBytes());
            }
        } catch (Exception e) {
            logger.error("定时更新降权参数异常", e);
        }

        //降权因子
        try {
            // A separate try block, so an exception in the partake-count block above does not stop
            // this rate from syncing.
            Date now = new Date();
            byte[] TuiaFlowDistributionRatePath = clientService.getNodeData("/tuia_flow_distribution_rate");
            String value= new String(TuiaFlowDistributionRatePath);
            SystemConfigDto systemConfigDto = systemConfigService.getSystemConfig("tuia.flow.distribution.rate");
            if (systemConfigDto.getEffectiveDate().before(now) && !systemConfigDto.getTuiaValue().equals(value)) {
                clientService.setData("/tuia_flow_distribution_rate", systemConfigDto.getTuiaValue().getBytes());
            }
        } catch (Exception e) {
            // Both blocks log the same message, so only the stack trace shows which key failed.
            logger.error("定时更新降权参数异常", e);
        }
    }


    /**
     * Runs once at bean startup and writes every stored value to its node unconditionally. It
     * skips the effective-date and equality checks the daily sync uses, and it ignores
     * talrevex.job.skip. There is no try/catch here, so any failure propagates and Spring aborts
     * creating this bean. Each config key and node path must match the pair used by the
     * corresponding init method, or startup and the daily sync will write to different places.
     */
    @Override
    public void afterPropertiesSet() throws Exception {
        //初始化所有的key
        SystemConfigDto systemConfigDto = systemConfigService.getSystemConfig("advert.single.repeat.days");
        // With no try/catch, an exception on a later key leaves the earlier nodes written and the
        // later ones untouched. The daily sync then fills in the rest, but only for records whose
        // effective date has passed. A record dated in the future is published here at once.
        clientService.setData("/single_repeat_days_path", systemConfigDto.getTuiaValue().getBytes());

        systemConfigDto = systemConfigService.getSystemConfig("advert.turns.put.count");
        clientService.setData("/advert_turns_put", systemConfigDto.getTuiaValue().getBytes());

        systemConfigDto = systemConfigService.getSystemConfig("advert.turns.put.proportion");
        clientService.setData("/advert_turns_put_proportion", systemConfigDto.getTuiaValue().getBytes());

        systemConfigDto = systemConfigService.getSystemConfig("app.privilege.all");
        clientService.setData("/app_privilege_path", systemConfigDto.getTuiaValue().getBytes());

        systemConfigDto = systemConfigService.getSystemConfig("ocpc.enable.count");
        clientService.setData("/ocpc_enable_count_path",systemConfigDto.getTuiaValue().getBytes());

        systemConfigDto = systemConfigService.getSystemConfig("ocpc.convert.min.price");
        clientService.setData("/ocpc_convert_min_price_path",systemConfigDto.getTuiaValue().getBytes());

        systemConfigDto = systemConfigService.getSystemConfig("ocpc.click.min.price");
        clientService.setData("/ocpc_click_min_price",systemConfigDto.getTuiaValue().getBytes());

        systemConfigDto = systemConfigService.getSystemConfig("material.filter.consumer.count");
        clientService.setData("/material_filter_consumer_count",systemConfigDto.getTuiaValue().getBytes());

        systemConfigDto = systemConfigService.getSystemConfig("multiple.exposure.limit.count");
        clientService.setData("/multiple_exposure_limit_count",systemConfigDto.getTuiaValue().getBytes());

        systemConfigDto = systemConfigService.getSystemConfig("talrevex.cpc.floor.price");
        clientService.setData("/talrevex_cpc_floor_price",systemConfigDto.getTuiaValue().getBytes());

        systemConfigDto = systemConfigService.getSystemConfig("talrevex.cpc.bid.rate");
        clientService.setData("/talrevex_cpc_bid_rate",systemConfigDto.getTuiaValue().getBytes());

        systemConfigDto = systemConfigService.getSystemConfig("tuia.thks.partake.count");
        clientService.setData("/tuia_thks_partake_count",systemConfigDto.getTuiaValue().getBytes());

        systemConfigDto = systemConfigService.getSystemConfig("tuia.flow.distribution.rate");
        // The last pair written at startup. Any key added to the daily sync also needs a matching
        // line here for its node to be set at startup.
        clientService.setData("/tuia_flow_distribution_rate",systemConfigDto.getTuiaValue().getBytes());
    }
}
