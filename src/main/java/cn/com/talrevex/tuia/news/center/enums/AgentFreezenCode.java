/*
 * Freeze states for a single agent account, using the same status numbers as
 * AgentAccountFreezenCode but wording aimed at that one account.
 */
package cn.com.talrevex.tuia.news.center.enums;

/**
 * 代理商账号密码的状态码
 * 0-4正常、5-7代理商的文章会下线，10-14停止授权时的代理商文章
 */
public enum AgentFreezenCode {
    FREEZE_0(0, "未冻结"),
    FREEZE_1(1, "冻结"),
    FREEZE_3(3,"冻结且停止抓取该账号的所有文章"),
    FREEZE_5(5,"冻结且下线该用户文章"),
    FREEZE_7(7, "冻结且下线与停止抓取账号的文章"),
    FREEZE_11(11, "(授权时间未开始)冻结且停止抓取该账号的所有文章");


    private int status;
    private String desc;

    /**
     * Private, as every enum constructor is; values come only from the six constants.
     */
    private AgentFreezenCode(int status,String desc) {
        this.status = status;
        this.desc=desc;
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
