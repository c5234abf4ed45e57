/*
 * Static lookup table that turns an app package name into the numeric app id expected on the
 * receiving side. The map is filled once in the static initializer when the class loads, and
 * convert only reads it afterwards. A name that is not in the table gives null, so callers have to
 * handle the missing case.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.feisuo.convert;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static state; there is no instance behavior, and the map is shared by every caller.
 */
public class FeiSuoAppConvert {

    // 包名 -> 飞梭侧的app编号
    private static final Map<String, Integer> appConvertMap = new HashMap<>();

    static {
        // Keys are exact package names and matching is case-sensitive; a repeated put with the
        // same key would silently replace the earlier number.
        appConvertMap.put("com.taobao.taobao", 10003);
        appConvertMap.put("com.baidu.searchbox", 10004);
        appConvertMap.put("com.xunmeng.pinduoduo", 10010);
        appConvertMap.put("com.smile.gifmaker", 10014);
        appConvertMap.put("com.kuaishou.nebula", 10038);
        appConvertMap.put("com.jingdong.app.mall", 10001);
        appConvertMap.put("com.achievo.vipshop", 10002);
        appConvertMap.put("com.immomo.momo", 10017);
        appConvertMap.put("com.dragon.read", 10061);
        appConvertMap.put("com.sankuai.meituan", 10007);
        appConvertMap.put("com.xingin.xhs", 10011);
        appConvertMap.put("me.ele", 10021);
        appConvertMap.put("com.dz.hmjc", 10068);
        appConvertMap.put("com.ss.android.article.video", 10033);
        appConvertMap.put("com.eg.android.AlipayGphone", 10039);
        appConvertMap.put("com.sankuai.meituan.takeoutnew", 10047);
        appConvertMap.put("com.youku.phone", 10042);
        appConvertMap.put("com.UCMobile", 10051);
        appConvertMap.put("com.phoenix.read", 10067);
        appConvertMap.put("com.moonshot.kimichat", 10497);
        appConvertMap.put("cn.soulapp.android", 10089);
        appConvertMap.put("ctrip.android.view", 10005);
        appConvertMap.put("com.Qunar", 10006);
        appConvertMap.put("io.dcloud.h576e6cc7", 10081);
        appConvertMap.put("com.sina.weibo", 10023);
        appConvertMap.put("com.ss.android.article.news", 10046);
        appConvertMap.put("com.autonavi.minimap", 10050);
        appConvertMap.put("com.dianping.v1", 10008);
        appConvertMap.put("com.xingjiabi.shengsheng", 10484);
        appConvertMap.put("com.ss.android.ugc.aweme", 10029);
        appConvertMap.put("com.lianjia.beike", 10012);
        appConvertMap.put("com.xs.fm", 10060);
        appConvertMap.put("com.anjuke.android.app", 10013);
        appConvertMap.put("com.netease.moyi", 10389);
        appConvertMap.put("com.p1.mobile.putong", 10015);
        appConvertMap.put("com.taou.maimai", 10016);
        appConvertMap.put("com.cubic.autohome", 10018);
        appConvertMap.put("com.xcar.activity", 10019);
        appConvertMap.put("com.alibaba.wireless", 10020);
        appConvertMap.put("com.baidu.minivideo", 10022);
        appConvertMap.put("com.baidu.searchbox.lite", 10024);
        appConvertMap.put("com.zhihu.android", 10025);
        appConvertMap.put("com.qiyi.video", 10026);
        appConvertMap.put("com.tencent.mm", 10027);
        appConvertMap.put("com.duowan.mobile", 10028);
        appConvertMap.put("com.tencent.mtt", 10030);
        appConvertMap.put("com.kmxs.reader", 10031);
        appConvertMap.put("tv.danmaku.bili", 10032);
        appConvertMap.put("me.yidui", 10036);
        appConvertMap.put("com.ss.android.ugc.aweme.lite", 10043);
    }

    /**
     * Returns the mapped id, e.g. the first package registered above gives 10003; an unlisted or
     * null name gives null, and unboxing that into an int would throw NullPointerException.
     */
    public static Integer convert(final String appId) {
        return appConvertMap.get(appId);
    }

}
