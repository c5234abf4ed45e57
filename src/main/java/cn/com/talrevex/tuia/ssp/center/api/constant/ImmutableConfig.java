/*
 * Holds one constant map that pairs each of five Chinese title strings with a second display
 * string; the private constructor blocks instances.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

import com.google.common.collect.ImmutableMap;

public class ImmutableConfig {
    private ImmutableConfig() {
    }

    /**
     * Guava's builder rejects duplicate keys at build(), which would fail class initialisation;
     * the resulting map keeps insertion order and cannot be modified.
     */
    public static final ImmutableMap<String, String> demotionSckTitleMap = ImmutableMap.<String, String>builder()
            .put("有人@你", "收到一个红包！去看看>>")
            .put("提醒查看", "收到1条红包消息>>")
            .put("到账通知", "您有1笔奖励金到账")
            .put("每日福利", "8次免费抽奖机会")
            .put("限时福利", "24小时内领取有效").build();

}
