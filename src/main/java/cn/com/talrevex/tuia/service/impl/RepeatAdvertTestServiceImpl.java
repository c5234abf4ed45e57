/*
 * Parses repeat-delivery test groups from the config value at REPEAT_TEST_GROUPS_KEY, places a
 * user in one group by id, and compares a group's interval with the current hour. The config is
 * fetched and parsed again on every calculateRepeatTestGroup call.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.domain.model.RepeatTestGroup;
import cn.com.talrevex.tuia.service.RepeatAdvertTestService;

import com.alibaba.fastjson.JSON;

import java.time.LocalTime;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 重复投放实验: the groups and their repeat intervals (hours) come from the system config
 * advert.repeat.test.groups, a JSON list such as [{"group":"A","interval":6},{"group":"B","interval":12}];
 * a user falls into the group of its id modulo the number of groups.
 */
@Service
public class RepeatAdvertTestServiceImpl implements RepeatAdvertTestService {

    private static final Logger logger = LoggerFactory.getLogger(RepeatAdvertTestServiceImpl.class);

    public static final String REPEAT_TEST_GROUPS_KEY = "advert.repeat.test.groups";

    @Autowired
    private ServiceManager serviceManager;

    /**
     * Null when no group is configured or the user has no id.
     */
    @Override
    public RepeatTestGroup calculateRepeatTestGroup(Long consumerId) {
        List<RepeatTestGroup> groups = queryRepeatTestGroups();
        if (groups.isEmpty() || consumerId == null) {
            return null;
        }
        // floorMod keeps the index in range for negative ids: with three groups, id 7 gives 1 and
        // id -1 gives 2.
        return groups.get((int) Math.floorMod(consumerId, (long) groups.size()));
    }

    @Override
    public List<RepeatTestGroup> queryRepeatTestGroups() {
        // Any read or parse failure is logged and becomes an empty list, so
        // calculateRepeatTestGroup then returns null instead of throwing.
        try {
            String groups = serviceManager.getStrValue(REPEAT_TEST_GROUPS_KEY);
            return StringUtils.isBlank(groups) ? Collections.emptyList() : JSON.parseArray(groups, RepeatTestGroup.class);
        } catch (Exception e) {
            logger.error("queryRepeatTestGroups error", e);
            return Collections.emptyList();
        }
    }

    @Override
    public Boolean isRepeatIntervalLessThanTodayHours(RepeatTestGroup repeatTestGroup) {
        // Uses the hour of day (0-23) in the JVM's default time zone, so an interval of 6 is true
        // from 07:00 onward.
        return repeatTestGroup.getInterval() < LocalTime.now().getHour();
    }
}
