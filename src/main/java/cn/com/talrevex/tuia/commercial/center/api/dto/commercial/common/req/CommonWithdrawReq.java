/*
 * Carries a withdrawal request: every field inherited from ContributionWithdrawReq plus one raw
 * extraJson string, with no logic of its own.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.common.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance.req.ContributionWithdrawReq;

import java.io.Serializable;

/**
 * @description: 通用提现入参
 */
public class CommonWithdrawReq extends ContributionWithdrawReq implements Serializable {

    private static final long serialVersionUID = -2854070644479490813L;

    /**
     * Held as plain text; nothing here parses or validates it, so null or malformed content passes
     * through unchanged.
     */
    private String extraJson;

    public String getExtraJson() {
        return extraJson;
    }

    public void setExtraJson(String extraJson) {
        this.extraJson = extraJson;
    }
}
