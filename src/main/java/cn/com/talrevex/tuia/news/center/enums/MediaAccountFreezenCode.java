/*
 * Lists media account freeze states by status number, from not frozen (0) through freezes that
 * also stop crawling the account or take its articles offline.
 */
package cn.com.talrevex.tuia.news.center.enums;

/**
 * 账户冻结
 */
public enum MediaAccountFreezenCode {
    /**未冻结**/
    FREEZE_0(0,"未冻结"),
    /**冻结**/
    FREEZE_1(1,"冻结"),
    /**冻结且停止抓取该账号的所有文章**/
    FREEZE_3(3,"冻结且停止抓取该账号的所有文章"),
    /**冻结且下线该用户文章**/
    FREEZE_5(5,"冻结且下线该用户文章"),
    /**冻结且下线与停止抓取账号的文章**/
    FREEZE_7(7,"冻结且下线与停止抓取账号的文章"),
    /**(授权时间未开始)冻结且停止抓取该账号的所有文章**/
    FREEZE_11(11,"(授权时间未开始)冻结且停止抓取该账号的所有文章");
    /**
     * The status values are 0, 1, 3, 5, 7 and 11, not consecutive, so they can't be used as
     * indexes or taken from ordinal().
     */
    private int status;
    private String desc;

    MediaAccountFreezenCode(int status,String desc) {
        this.status = status;
        this.desc = desc;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Setters change the shared constant, which alters the status or text for every user of it in
     * the JVM.
     */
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
