/*
 * Serializable result that carries a status code, how many more times coins can be obtained and
 * the coins each time, with plain getters and setters.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto.sdw;

import java.io.Serializable;

/**
 * 电魂游戏奖励扩展信息
 */
public class MixSdwRewardDTO implements Serializable{

     private static final long serialVersionUID = 1092562507545979482L;

    /**
     * 返回的状态码，默认999999
     */
    private String status = "999999";

    /**
     * 剩余可获取次数
     */
    private Integer issueNum;

    /**
     * 每次可获取金币数
     */
    private Integer amount;

    public String getStatus() {
        return status;
    }

    /**
     * The status stays 999999 until a caller sets it, and passing null replaces that default with
     * null.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getIssueNum() {
        return issueNum;
    }

    public void setIssueNum(Integer issueNum) {
        this.issueNum = issueNum;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }
}
