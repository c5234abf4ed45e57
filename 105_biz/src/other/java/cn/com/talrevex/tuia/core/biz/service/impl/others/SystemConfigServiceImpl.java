/*
 * Reads and writes system configuration rows by key, where two composite keys each stand for a
 * pair of stored rows whose values are joined or split on a comma. getListByTuiaKey decides which
 * case applies: an empty list means a plain single-row key, while a two-element list gives the
 * sub-keys in order. Some keys also push their value to node paths through clientService before
 * the row update. Update failures are logged and reported as 0 rather than thrown.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.others;

import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.biz.dao.others.SystemConfigDAO;
import cn.com.talrevex.tuia.core.biz.service.others.SystemConfigService;
import cn.com.talrevex.tuia.core.biz.zk.ClientService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.base.Splitter;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SystemConfigServiceImpl implements SystemConfigService {
    protected Logger logger = LoggerFactory.getLogger(SystemConfigServiceImpl.class);
    @Autowired
    private SystemConfigDAO systemConfigDAO;
    @Autowired
    private ClientService clientService;

    /**
     * Composite key. It expands to two stored rows.
     */
    private final String weightDropFlow = "weight.drop.flow";
    /**
     * Composite key whose two split values are also written to two clientService paths on update.
     */
    private static final String TUIA_ADVERTISER_LAUNCH_LIMIT_INTERVAL = "tuia.advertiser.launch.limit.interval";

    @Override
    public SystemConfigDto getSystemConfig(String tuiaKey) {
        List<String> keyList = getListByTuiaKey(tuiaKey);
        // Composite key: reads both sub-key rows and joins their values in sub-key order, e.g.
        // stored 5 and 0.3 for weight.drop.flow come back as "5,0.3".
        if (CollectionUtils.isNotEmpty(keyList)) {
            SystemConfigDto systemConfigDto = systemConfigDAO.getSystemConfig(keyList.get(0));
            SystemConfigDto systemConfigDto1 = systemConfigDAO.getSystemConfig(keyList.get(1));
            return new SystemConfigDto(tuiaKey, String.format("%s,%s", systemConfigDto.getTuiaValue(), systemConfigDto1.getTuiaValue()));
        }
        // Plain key, read as a single row.
        return systemConfigDAO.getSystemConfig(tuiaKey);
    }

    @Override
    public int updateSystemConfig(SystemConfigDto config) throws TuiaCoreException {
        try {
            List<String> keyList = getListByTuiaKey(config.getTuiaKey());
            if (CollectionUtils.isNotEmpty(keyList)) {
                // The value needs at least two comma-separated parts, because get(1) throws on
                // fewer and the catch then turns that into a 0 result; parts beyond the second are
                // ignored.
                List<String> values = Splitter.on(",").splitToList(config.getTuiaValue());
                if(config.getTuiaKey().equals(TUIA_ADVERTISER_LAUNCH_LIMIT_INTERVAL)){
                    // The effective date is stamped here so that both sub-key rows written below
                    // carry it.
                    config.setEffectiveDate(DateTime.now().toDate());
                    clientService.setData("/tuia_advertiser_launch_limit", values.get(0).getBytes());
                    clientService.setData("/tuia_advertiser_launch_interval", values.get(1).getBytes());
                }
                // The same DTO is reused for both rows, so after this branch the caller's object
                // holds the second sub-key and value; 1 is returned whatever counts the DAO
                // reports.
                config.setTuiaKey(keyList.get(0));
                config.setTuiaValue(values.get(0));
                systemConfigDAO.updateSystemConfig(config);
                config.setTuiaKey(keyList.get(1));
                config.setTuiaValue(values.get(1));
                systemConfigDAO.updateSystemConfig(config);
                return 1;
            }
            // This single-row key also stamps the effective date and publishes its raw value
            // before the row update.
            if ("special.agent.ocpc.convert.min.price".equals(config.getTuiaKey())) {
                config.setEffectiveDate(DateTime.now().toDate());
                clientService.setData("/special_agent_ocpc_min_price", config.getTuiaValue().getBytes());
            }
            return systemConfigDAO.updateSystemConfig(config);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            return 0;
        }
    }

    /**
     * Maps a composite key to its two sub-keys in the order values are split and joined; any other
     * key yields an empty list, and a null key throws from the String switch.
     */
    private List<String> getListByTuiaKey(String tuiaKey) {
        List<String> keyList = new ArrayList<>(2);
        switch (tuiaKey) {
            case weightDropFlow:
                keyList.add("tuia.thks.partake.count");
                keyList.add("tuia.flow.distribution.rate");
                break;
            case TUIA_ADVERTISER_LAUNCH_LIMIT_INTERVAL:
                keyList.add("tuia.advertiser.launch.limit");
                keyList.add("tuia.advertiser.launch.interval");
                break;
            default:
                break;
        }

        return keyList;
    }

    @Override
    public int updateSystemConfigAndSetZk(SystemConfigDto config, String zkpath) {
        try {
            // The path is written first; an exception from either step is logged and yields 0.
            clientService.setData(zkpath, config.getTuiaValue().getBytes());
            return systemConfigDAO.updateSystemConfig(config);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            return 0;
        }
    }

    @Override
    public Map<String, String> getAllSystemConfigValueMap() {
        Map<String, String> systemConfigMap = Maps.newHashMap();
        try {
            // Builds a key-to-value map from every stored row, and on a DAO failure returns
            // whatever was collected so far, possibly empty.
            List<SystemConfigDto> systemConfigList = systemConfigDAO.getAllSystemConfig();
            systemConfigList.forEach(systemConfig -> systemConfigMap.put(systemConfig.getTuiaKey(), systemConfig.getTuiaValue()));
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return systemConfigMap;
    }

}
