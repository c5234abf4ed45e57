package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.model.RepeatTestGroup;

import java.util.List;

/**
 * @Description: 重复投放
 */
public interface RepeatAdvertTestService {

    /**
     * 计算广告的重复间隔配置值
     * @param advertId  广告主id
     */
    RepeatTestGroup calculateRepeatTestGroup(Long advertId);

    /**
     * 获取重复间隔时间列表
     * @return
     */
    List<RepeatTestGroup> queryRepeatTestGroups();

    /**
     * 判断重复间隔是否小于 间隔值（hours） 单位小时
     *
     * @param repeatTestGroup
     * @return
     */
    Boolean isRepeatIntervalLessThanTodayHours(RepeatTestGroup repeatTestGroup);
}
