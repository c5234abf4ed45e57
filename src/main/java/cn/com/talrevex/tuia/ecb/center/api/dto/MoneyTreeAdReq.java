/*
 * Request for ads served to the money-tree feature, carrying an AppApply value, a user ID and a
 * CpdDatasReq payload. Every field starts as null. The setters store whatever they are given
 * without checks, so callers must fill all three fields.
 */
package cn.com.talrevex.tuia.ecb.center.api.dto;

import cn.com.talrevex.tuia.ecb.center.api.enums.AppApply;
import cn.com.talrevex.tuia.ecb.center.api.req.CpdDatasReq;

import java.io.Serializable;

/**
 * 摇钱树所需要的投放
 **/
public class MoneyTreeAdReq implements Serializable {

    private AppApply appApply;
    private Long userId;
    private CpdDatasReq datas;

    public AppApply getAppApply() {
        return appApply;
    }

    public void setAppApply(AppApply appApply) {
        this.appApply = appApply;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public CpdDatasReq getDatas() {
        return datas;
    }

    public void setDatas(CpdDatasReq datas) {
        this.datas = datas;
    }

}
