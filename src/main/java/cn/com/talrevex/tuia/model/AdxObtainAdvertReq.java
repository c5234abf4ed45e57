/*
 * Request type that adds an algorithm execution request to the inherited advert request fields.
 */
package cn.com.talrevex.tuia.model;

import cn.com.talrevex.tuia.algo.engine.api.req.v4.AlgoExecuteReq;
import cn.com.tuia.advert.model.ObtainAdvertReq;

public class AdxObtainAdvertReq extends ObtainAdvertReq {

    /**
     * Null until setAlgoExecuteReq is called; no default is created.
     */
    private AlgoExecuteReq algoExecuteReq;

    public AlgoExecuteReq getAlgoExecuteReq() {
        return algoExecuteReq;
    }

    public void setAlgoExecuteReq(AlgoExecuteReq algoExecuteReq) {
        this.algoExecuteReq = algoExecuteReq;
    }
}
