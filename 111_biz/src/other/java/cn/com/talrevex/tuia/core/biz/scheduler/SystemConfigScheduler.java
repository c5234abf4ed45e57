/*
 * Keeps eleven nodes reached through ClientService in step with system config entries loaded by
 * SystemConfigService, one node path per config key. At bean startup, afterPropertiesSet copies
 * every config value onto its node unconditionally. After that, each scheduled execute call walks
 * the same key/path pairs and rewrites a node only when its config has become effective and
 * differs from the node's current text. Each pair has its own private method with its own
 * try/catch, so one failing item does not stop the rest. The two injected services and the skip
 * flag are the only state the class holds.
 */
package cn.com.talrevex.tuia.core.biz.scheduler;

import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.biz.service.others.SystemConfigService;
import cn.com.talrevex.tuia.core.biz.zk.ClientService;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.util.Date;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 定时查询系统配置项，改公共变量
 *
 */
@Component
public class SystemConfigScheduler extends BaseService implements InitializingBean,SimpleJob {


    /**
     * 为true时跳过定时任务
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    /**
     * Source of config records: getSystemConfig(key) returns a DTO whose tuiaValue is the text to
     * publish and whose effectiveDate gates when the job may publish it.
     */
    @Autowired
    private SystemConfigService systemConfigService;

    /**
     * Read and write side for the node paths: getNodeData returns a node's current bytes and
     * setData overwrites them.
     */
    @Autowired
    private ClientService clientService;

    /**
     * Called by the job framework on each trigger. The sharding context is never read, so every
     * invocation syncs all eleven items whatever its shard.
     */
    @Override
    public void execute(ShardingContext shardingContext){
        // With talrevex.job.skip=true the scheduled sync does nothing, and the nodes keep whatever
        // startup or an earlier run wrote.
        if(isSkipJob) return;
        // The eleven calls are independent, since each reads its own key and writes its own path.
        // The order only fixes the sequence of writes and log lines within one run.
        initsingleRepeatDays();
        initadvertTurnsPut();
        initadvertTurnsProportion();
        initprivilegeApp();
        initoCPCEnableCount();
        initoCPCConvertMinPrice();
        initOCPCClickMinPrice();
        initMaterialFilterCount();
        initMultiExposureLimitCount();
        initTalrevexCpcFloorPrice();
        initTalrevexCpcBidRate();
    }


    /**
     * Pattern shared by every init method: read the node, load the config, and overwrite the node
     * only if the effective date lies strictly before now and the texts differ. Example: a value
     * "7" effective yesterday against a node holding "5" is written. The same value effective
     * tomorrow leaves "5" in place until the first run after that moment.
     */
    private void initsingleRepeatDays(){
        try {
            Date now = new Date();
            byte[] bytes = clientService.getNodeData("/single_repeat_days_path");
            // Decoded with the platform default charset, the same one getBytes() uses when
            // writing, so a value written by this class reads back equal to its config string.
            String singleRepeatDays = new String(bytes);
            SystemConfigDto systemConfigDto = systemConfigService.getSystemConfig("advert.single.repeat.days");
            // before is strict, so an effective date equal to now is not yet applied. Comparing
            // with the node's content avoids rewriting an unchanged value on every run.
            if(systemConfigDto.getEffectiveDate().before(now)
                    && !systemConfigDto.getTuiaValue().equals(singleRepeatDays)){
                clientService.setData("/single_repeat_days_path", systemConfigDto.getTuiaValue().getBytes());
            }
        } catch (Exception e) {
            // A failure here, such as a null node, a missing config or a null effective date, is
            // logged and swallowed so execute still runs the items after it. The node keeps its
            // previous value until a later run succeeds.
            logger.error("定时更新重复领取时间段异常",e);
        }
    }

    /**
     * Same read-compare-write steps as initsingleRepeatDays, for key advert.turns.put.count and
     * node /advert_turns_put.
     */
    private void initadvertTurnsPut(){
        try {
            Date now = new Date();
            byte[] bytes = clientService.getNodeData("/advert_turns_put");
            String advertTurnsPut = new String(bytes);
            SystemConfigDto systemConfigDto = systemConfigService.getSystemConfig("advert.turns.put.count");
            if(systemConfigDto.getEffectiveDate().before(now)
                    && !systemConfigDto.getTuiaValue().equals(advertTurnsPut)){
                clientService.setData("/advert_turns_put", systemConfigDto.getTuiaValue().getBytes());
            }
        } catch (Exception e) {
            logger.error("定时更新轮流投放周期异常",e);
        }
    }

    /**
     * Same steps for key advert.turns.put.proportion, paired with its own node rather than the one
     * initadvertTurnsPut writes.
     */
    private void initadvertTurnsProportion(){
        try {
            Date now = new Date();
            byte[] bytes = clientService.getNodeData("/advert_turns_put_proportion");
            String advertTurnsPut = new String(bytes);
            SystemConfigDto systemConfigDto = systemConfigService.getSystemConfig("advert.turns.put.proportion");
            if(systemConfigDto.getEffectiveDate().before(now)
                    && !systemConfigDto.getTuiaValue().equals(advertTurnsPut)){
                clientService.setData("/advert_turns_put_proportion", systemConfigDto.getTuiaValue().getBytes());
            }
        } catch (Exception e) {
            logger.error("定时更新轮流投放占比异常",e);
        }
    }

    /**
     * Same steps for key app.privilege.all and node /app_privilege_path.
     */
    private void initprivilegeApp(){
        try {
            Date now = new Date();
            byte[] bytes = clientService.getNodeData("/app_privilege_path");
            String privilegeApp = new String(bytes);
            SystemConfigDto systemConfigDto = systemConfigService.getSystemConfig("app.privilege.all");
            if(systemConfigDto.getEffectiveDate().before(now)
                    && !systemConfigDto.getTuiaValue().equals(privilegeApp)){
                clientService.setData("/app_privilege_path", systemConfigDto.getTuiaValue().getBytes());
            }
        } catch (Exception e) {
            logger.error("定时更新特权媒体开关异常",e);
        }
    }

    /**
     * Same steps for key ocpc.enable.count; the value is copied as text, with no parsing or range
     * check.
     */
    private void initoCPCEnableCount(){
        try {
            Date now = new Date();
            byte[] bytes = clientService.getNodeData("/ocpc_enable_count_path");
            String oCPCEnableCount = new String(bytes);
            SystemConfigDto systemConfigDto = systemConfigService.getSystemConfig("ocpc.enable.count");
            if(systemConfigDto.getEffectiveDate().before(now)
                    && !systemConfigDto.getTuiaValue().equals(oCPCEnableCount)){
                clientService.setData("/ocpc_enable_count_path", systemConfigDto.getTuiaValue().getBytes());
            }
        } catch (Exception e) {
            logger.error("定时更新oCPC启用次数限制异常",e);
        }
    }

    /**
     * Same steps for key ocpc.convert.min.price; the price text is published exactly as stored in
     * config.
     */
    private void initoCPCConvertMinPrice(){
        try {
            Date now = new Date();
            byte[] bytes = clientService.getNodeData("/ocpc_convert_min_price_path");
            String oCPCConvertMinPrice = new String(bytes);
            SystemConfigDto systemConfigDto = systemConfigService.getSystemConfig("ocpc.convert.min.price");
            if(systemConfigDto.getEffectiveDate().before(now)
                    && !systemConfigDto.getTuiaValue().equals(oCPCConvertMinPrice)){
                clientService.setData("/ocpc_convert_min_price_path", systemConfigDto.getTuiaValue().getBytes());
            }
        } catch (Exception e) {
            logger.error("定时更新oCPC最低转化出价异常",e);
        }
    }

    /**
     * 点击oCPC最低出价
     */
    private void initOCPCClickMinPrice(){
        // Same steps for key ocpc.click.min.price and node /ocpc_click_min_price.
        try {
            Date now = new Date();
            byte[] bytes = clientService.getNodeData("/ocpc_click_min_price");
            String oCPCClickMinPrice = new String(bytes);
            SystemConfigDto systemConfigDto = systemConfigService.getSystemConfig("ocpc.click.min.price");
            if(systemConfigDto.getEffectiveDate().before(now)
                    && !systemConfigDto.getTuiaValue().equals(oCPCClickMinPrice)){
                clientService.setData("/ocpc_click_min_price", systemConfigDto.getTuiaValue().getBytes());
            }
        } catch (Exception e) {
            logger.error("定时更新oCPC最低点击出价异常",e);
        }
    }

    /**
     * Same steps for key material.filter.consumer.count and node /material_filter_consumer_count.
     */
    private void initMaterialFilterCount(){
        try {
            Date now = new Date();
            byte[] bytes = clientService.getNodeData("/material_filter_consumer_count");
            String materialFilterCount = new String(bytes);
            SystemConfigDto systemConfigDto = systemConfigService.getSystemConfig("material.filter.consumer.count");
            if(systemConfigDto.getEffectiveDate().before(now)
                    && !systemConfigDto.getTuiaValue().equals(materialFilterCount)){
                clientService.setData("/material_filter_consumer_count", systemConfigDto.getTuiaValue().getBytes());
            }
        } catch (Exception e) {
            logger.error("定时更新发券次数开启素材屏蔽异常",e);
        }
    }
    /**
     * Same steps for key multiple.exposure.limit.count and node /multiple_exposure_limit_count.
     */
    private void initMultiExposureLimitCount(){
        try {
            Date now = new Date();
            byte[] bytes = clientService.getNodeData("/multiple_exposure_limit_count");
            String materialFilterCount = new String(bytes);
            SystemConfigDto systemConfigDto = systemConfigService.getSystemConfig("multiple.exposure.limit.count");
            if(systemConfigDto.getEffectiveDate().before(now)
                    && !systemConfigDto.getTuiaValue().equals(materialFilterCount)){
                clientService.setData("/multiple_exposure_limit_count", systemConfigDto.getTuiaValue().getBytes());
            }
        } catch (Exception e) {
            logger.error("定时更新重复曝光上限次数异常",e);
        }
    }

    /**兑吧媒体CPC最低价更新
     *
     */
    private void initTalrevexCpcFloorPrice(){
        // Same steps for key talrevex.cpc.floor.price; only a text difference triggers a write, so
        // "1.0" replacing "1" counts as a change.
        try {
            Date now = new Date();
            byte[] bytes = clientService.getNodeData("/talrevex_cpc_floor_price");
            String materialFilterCount = new String(bytes);
            SystemConfigDto systemConfigDto = systemConfigService.getSystemConfig("talrevex.cpc.floor.price");
            if(systemConfigDto.getEffectiveDate().before(now)
                    && !systemConfigDto.getTuiaValue().equals(materialFilterCount)){
                clientService.setData("/talrevex_cpc_floor_price", systemConfigDto.getTuiaValue().getBytes());
            }
        } catch (Exception e) {
            logger.error("定时更新兑吧CPC最低价异常",e);
        }
    }
    /**兑吧媒体CPC 折扣率更新
     *
     */
    private void initTalrevexCpcBidRate(){
        // Same steps for key talrevex.cpc.bid.rate and node /talrevex_cpc_bid_rate; the last item
        // in each scheduled run.
        try {
            Date now = new Date();
            byte[] bytes = clientService.getNodeData("/talrevex_cpc_bid_rate");
            String materialFilterCount = new String(bytes);
            SystemConfigDto systemConfigDto = systemConfigService.getSystemConfig("talrevex.cpc.bid.rate");
            if(systemConfigDto.getEffectiveDate().before(now)
                    && !systemConfigDto.getTuiaValue().equals(materialFilterCount)){
                clientService.setData("/talrevex_cpc_bid_rate", systemConfigDto.getTuiaValue().getBytes());
            }
        } catch (Exception e) {
            logger.error("定时更新兑吧cpc的折扣率异常",e);
        }
    }

    /**
     * Runs once, after Spring has injected both services, and seeds every node so readers have a
     * value before the first scheduled run.
     */
    @Override
    public void afterPropertiesSet() throws Exception {
        // Unlike the scheduled path, these writes skip both the effective-date check and the
        // comparison with the node. A config whose effective date is still in the future is
        // therefore published at startup. There is no try/catch, so the first exception stops the
        // remaining writes and propagates out of bean initialization.
        SystemConfigDto systemConfigDto = systemConfigService.getSystemConfig("advert.single.repeat.days");
        clientService.setData("/single_repeat_days_path", systemConfigDto.getTuiaValue().getBytes());
        systemConfigDto = systemConfigService.getSystemConfig("advert.turns.put.count");
        clientService.setData("/advert_turns_put", systemConfigDto.getTuiaValue().getBytes());
        systemConfigDto = systemConfigService.getSystemConfig("advert.turns.put.proportion");
        clientService.setData("/advert_turns_put_proportion", systemConfigDto.getTuiaValue().getBytes());
        systemConfigDto = systemConfigService.getSystemConfig("app.privilege.all");
        clientService.setData("/app_privilege_path", systemConfigDto.getTuiaValue().getBytes());
        systemConfigDto = systemConfigService.getSystemConfig("ocpc.enable.count");
        clientService.setData("/ocpc_enable_count_path", systemConfigDto.getTuiaValue().getBytes());
        systemConfigDto = systemConfigService.getSystemConfig("ocpc.convert.min.price");
        clientService.setData("/ocpc_convert_min_price_path", systemConfigDto.getTuiaValue().getBytes());
        systemConfigDto = systemConfigService.getSystemConfig("ocpc.click.min.price");
        clientService.setData("/ocpc_click_min_price", systemConfigDto.getTuiaValue().getBytes());
        systemConfigDto = systemConfigService.getSystemConfig("material.filter.consumer.count");
        clientService.setData("/material_filter_consumer_count", systemConfigDto.getTuiaValue().getBytes());
        systemConfigDto = systemConfigService.getSystemConfig("multiple.exposure.limit.count");
        clientService.setData("/multiple_exposure_limit_count", systemConfigDto.getTuiaValue().getBytes());
        systemConfigDto = systemConfigService.getSystemConfig("talrevex.cpc.floor.price");
        clientService.setData("/talrevex_cpc_floor_price", systemConfigDto.getTuiaValue().getBytes());
        systemConfigDto = systemConfigService.getSystemConfig("talrevex.cpc.bid.rate");
        // The key/path pairs here must match those used by the init methods that execute calls. A
        // pair present in only one place is either never refreshed by the job or never seeded at
        // startup.
        clientService.setData("/talrevex_cpc_bid_rate", systemConfigDto.getTuiaValue().getBytes());
    }
}
