/*
 * Implements IAdxService by delegation. All three load methods pass the request to
 * AdxServiceScene.loadAdvert and differ only in whether the act-pre flag is set first. reLog goes
 * to MeituanAdxService. With @Primary, Spring picks this bean when several IAdxService beans are
 * candidates for injection.
 */
package cn.com.talrevex.tuia.remoteservice.engine.impl;

import cn.com.talrevex.tuia.adx.meituan.MeituanAdxService;
import cn.com.talrevex.tuia.service.BaseService;
import cn.com.talrevex.tuia.standardscene.scene.AdxServiceScene;
import cn.com.tuia.advert.model.AdxLogReq;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;
import cn.com.tuia.advert.service.IAdxService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Primary;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Primary
public class RemoteAdxServiceImp extends BaseService implements IAdxService {


    @Autowired
    private AdxServiceScene adxServiceScene;
    @Autowired
    private MeituanAdxService meituanAdxService;

    /**activity*/
    public ObtainAdvertRsp actPreLoadAdvert(ObtainAdvertReq req) {
        // Sets the flag on the caller's own request object before delegating, so the scene sees
        // actPre as true. preLoadAdvert and actLoadAdvert pass the request on as received.
        req.setActPre(Boolean.TRUE);
        return adxServiceScene.loadAdvert(req);
    }

    /**
     * 广告投放服务
     */
    @Override
    public ObtainAdvertRsp preLoadAdvert(ObtainAdvertReq req){

        return adxServiceScene.loadAdvert(req);

    }

    /**activity*/
    public ObtainAdvertRsp actLoadAdvert(ObtainAdvertReq req) {

        return adxServiceScene.loadAdvert(req);

    }

    @Override
    public boolean reLog(AdxLogReq req) {
        // Returns whatever MeituanAdxService reports for this log request, without further
        // handling.
        return meituanAdxService.reLog(req);
    }
}
