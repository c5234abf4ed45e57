/*
 * Exposes refresh-scoped media settings and turns the channel-slot setting, a comma-separated list
 * of key=value pairs, into a map on each call.
 */
package cn.com.talrevex.tuia.configs;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;

@Component
@RefreshScope
public class AppConfig {

    @Value("${media.manager.activity.engine.url.prefix}")
    private String activityEngineUrlPrefix;

    /**
     * No default, so the property must exist at startup.
     */
    @Value("${media.direct.channel.slot.zhuishu}")
    private String zhuiShuChannelSlot;

    private static final String CHANNEL_SLOT_SPLIT = ",";
    private static final String CHANNEL_SLOT_RELATION_SPLIT = "=";

    public String getActivityEngineUrlPrefix() {
        return activityEngineUrlPrefix;
    }

    /**
     * Splits on commas with commons-lang StringUtils.split, which drops empty tokens. Pieces
     * without "=" are skipped, and the rest split at the first "=", so "a=1,b=x=y" gives {a=1,
     * b=x=y}. A blank setting returns null, not an empty map, and a repeated key keeps its last
     * value.
     */
    public Map<String, String> getChannelSlotMap() {
        if (StringUtils.isBlank(zhuiShuChannelSlot)) {
            return null;
        }

        Map<String, String> map = new HashMap<>();
        String[] channelSlotStr = StringUtils.split(zhuiShuChannelSlot, CHANNEL_SLOT_SPLIT);
        for (String s : channelSlotStr) {
            if (StringUtils.contains(s, CHANNEL_SLOT_RELATION_SPLIT)) {
                map.put(StringUtils.substring(s, 0, s.indexOf(CHANNEL_SLOT_RELATION_SPLIT)), StringUtils.substring(s, s.indexOf(CHANNEL_SLOT_RELATION_SPLIT) + 1));
            }
        }
        return map;
    }
}
