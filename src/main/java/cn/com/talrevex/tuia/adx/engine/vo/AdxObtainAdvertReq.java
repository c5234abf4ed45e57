/*
 * Extends the standard advert request with an algorithm execution request, so one object carries
 * both to adxDirectLoadAdvertAlgo.
 */
package cn.com.talrevex.tuia.adx.engine.vo;

import cn.com.talrevex.tuia.algo.engine.api.req.v4.AlgoExecuteReq;
import cn.com.tuia.advert.model.ObtainAdvertReq;

/**
 * adx相关请求对象
 */
public class AdxObtainAdvertReq extends ObtainAdvertReq {

    /**
     * Stays null until setAlgoExecuteReq is called.
     */
    private AlgoExecuteReq algoExecuteReq;

    public AlgoExecuteReq getAlgoExecuteReq() {
        return algoExecuteReq;
    }

    public void setAlgoExecuteReq(AlgoExecuteReq algoExecuteReq) {
        this.algoExecuteReq = algoExecuteReq;
    }
}
