/*
 * Holds share and sign status as primitive ints, so an unset status reads 0 rather than null.
 * RemoteWechatXcxService.getUserStatus returns it per openid.
 */
package cn.com.talrevex.tuia.news.center.dto.xcx;

import java.io.Serializable;

public class WechatUserStatus implements Serializable {

    private int shareStatus;

    private int signStatus;

    public int getShareStatus() {
        return shareStatus;
    }

    public void setShareStatus(int shareStatus) {
        this.shareStatus = shareStatus;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }
}
