/*
 * Nothing is logged here. Each overload only sets the type on the given request object.
 */
package cn.com.talrevex.tuia.log;

import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertReqLogExt;
import cn.com.tuia.advert.model.SpmlogReq;

public final class SpmLog {

    public static void log(ObtainAdvertReq req, String type) {
        req.setType(type);
    }

    public static void log(ObtainAdvertReqLogExt reqLogExt, String type, Long advertOrderId) {
        reqLogExt.setType(type);
        // String concatenation turns a null advertOrderId into the text "null" instead of
        // throwing.
        reqLogExt.setInfo(advertOrderId + "");
        reqLogExt.setOrderId(advertOrderId + "");

    }

    public static void log(SpmlogReq req ,String type){
        req.setType(type);
    }

}
