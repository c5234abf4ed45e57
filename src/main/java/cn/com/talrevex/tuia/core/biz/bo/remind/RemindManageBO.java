package cn.com.talrevex.tuia.core.biz.bo.remind;

import java.util.List;

/**
 * Per-day switch that silences reminders for chosen rule ids until the day ends.
 */
public interface RemindManageBO {

    /**
     * 禁用指定日 剩余时间的提醒
     * 当天禁止了某个rule 则过期时间为次日的零时
     * @param ruleIds
     * @return
     */
    Boolean disableRemindNotice(List<String> ruleIds);

    /**
     * 查询当前不提示的数据
     * @return
     */
    List<String> queryNotRemind();
}
