/*
 * Extends RichManReq with a single cash amount, held as a Long that stays null unless set and is
 * not checked.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.richman.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance.req.RichManReq;

import java.io.Serializable;

public class RichManCashReq extends RichManReq implements Serializable {
    private Long cash;

    public Long getCash() {
        return cash;
    }

    public void setCash(Long cash) {
        this.cash = cash;
    }
}
