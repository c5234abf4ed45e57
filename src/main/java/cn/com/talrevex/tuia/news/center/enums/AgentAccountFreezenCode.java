/*
 * Freeze states for an agent and its sub-accounts, each a status number with a description; only
 * statuses 0, 1, 3, 5, 7 and 11 exist.
 */
package cn.com.talrevex.tuia.news.center.enums;

/**
 * 代理商的账号密码的状态码
 * 代理商以及代理商账号0-4正常、5-7代理商的文章会下线，10-14停止授权时的代理商文章
 */
public enum AgentAccountFreezenCode {
    FREEZE_0(0, "未冻结"),
    FREEZE_1(1, "冻结代理以及子账号"),
    FREEZE_3(3, "冻结且停止抓取代理以及子账号的所有文章"),
    FREEZE_5(5,"冻结且下线代理以及子账号文章"),
    FREEZE_7(7, "冻结且下线与停止抓取代理以及子账号的文章"),
    FREEZE_11(11, "(授权时间未开始)冻结且停止抓取代理以及子账号的所有文章");

    /**
     * Read through getStatus(); the enum has no lookup from a status number back to a constant.
     */
    private int status;
    private String desc;

    private AgentAccountFreezenCode(int status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
