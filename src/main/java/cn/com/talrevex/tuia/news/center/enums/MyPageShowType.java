package cn.com.talrevex.tuia.news.center.enums;

/**
 * 我的界面 重要按钮 现金显示 的 枚举
 * 计划 和 提现
 */

public enum MyPageShowType {
    /**
     * 计划
     */
    PLAN(1),
    /**
     * 提现
     */
    WITHDRAW(2),
    ;

    /**
     * 1 shows the plan and 2 shows withdrawal. There is no lookup by type, so compare getType()
     * values directly.
     */
    private Integer type;

    public Integer getType() {
        return type;
    }

    MyPageShowType(Integer type) {
        this.type = type;
    }
}
