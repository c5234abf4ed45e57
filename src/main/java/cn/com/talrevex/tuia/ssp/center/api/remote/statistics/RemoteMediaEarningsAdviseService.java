package cn.com.talrevex.tuia.ssp.center.api.remote.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspMediaEarningsAdvise;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspSlotEarnings;

import java.util.List;
import java.util.Map;

/**
 * 根据广告位tag显示媒体 sdk 收益建议
 */
@AdvancedFeignClient
public interface RemoteMediaEarningsAdviseService {
    /**
     * @param appId         媒体Id
     * @param flowType      流量类型 ：11.IOS adx 对接，12.安卓 adx对接，13.rtb对接，14.直投对接,
     *                      21.聚合运营代码位,22.smart代码位，23.聚合技术代码位，24:超级SDK代码位
     * @return 媒体 粗排列表 TOP200
     */
    List<RspSlotEarnings> calculateRule(Long appId, Integer flowType);

    /**
     * 规则
     *    1 当ecpm100>=100时，判断四类流量进入rtb次数，若为0，则升价至300
     *    2 当ecpm100>=100时，三类流量进入rtb次数，若为0，则升价至200
     *    3 当ecpm100>=10时，判断四类流量进入rtb次数，若为0，则升价至50
     *    4 当ecpm100>=10时，三类流量进入rtb次数，若为0，则升价至30
     *
     *    如果满足1，则不再计算2，3，4；如果满足2，则不再计算3，4；如果满足3，则不再计算4。
     *
      * @param appId         媒体Id
     * @return 广告位rta、节省时长信息
     */
    RspMediaEarningsAdvise calculateRuleFour(List<Long> appId);

    /**
     * @param appId         媒体Id
     * @param flowType      流量类型 ：11.IOS adx 对接，12.安卓 adx对接，13.rtb对接，14.直投对接,
     *                      21.聚合运营代码位,22.smart代码位，23.聚合技术代码位，24:超级SDK代码位
     * @return 媒体 粗排列表 TOP200
     */
    Map<Long,List<RspSlotEarnings>> calculateRuleByAppIds(List<Long> appId, Integer flowType);



}
