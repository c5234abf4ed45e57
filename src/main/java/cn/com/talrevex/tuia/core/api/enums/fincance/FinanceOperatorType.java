/*
 * Three operator kinds with types 0, 2 and 3, so type 1 matches none of them; values are read
 * through getType.
 */
package cn.com.talrevex.tuia.core.api.enums.fincance;

/**
 * 资金操作方类型
 */
public enum FinanceOperatorType {
    ADVERTISER(0, "广告主"),
    AGENT(2, "代理商"),
    ADMIN(3, "管理员");

    private Integer type;

    private String desc;

    FinanceOperatorType(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
