/*
 * Wraps one ObtainAdvertReq with a getter and setter; it is null until setReq runs.
 */
package cn.com.talrevex.tuia.pojo;

import cn.com.tuia.advert.model.ObtainAdvertReq;

public class MergeData {
    private ObtainAdvertReq req;

    public ObtainAdvertReq getReq() {
        return req;
    }

    public void setReq(ObtainAdvertReq req) {
        this.req = req;
    }
}
