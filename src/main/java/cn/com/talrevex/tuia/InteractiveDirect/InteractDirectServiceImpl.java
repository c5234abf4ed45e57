/*
 * Exposes the interactive direct advert service as a REST controller. It adds no logic of its own
 * and forwards each request to the injected AdxServiceImpl.
 */
package cn.com.talrevex.tuia.InteractiveDirect;

import cn.com.talrevex.tuia.adx.AdxServiceImpl;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;
import cn.com.tuia.advert.service.InteractiveDirectService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class InteractDirectServiceImpl implements InteractiveDirectService {
    private static final Logger logger = LoggerFactory.getLogger(InteractDirectServiceImpl.class);

    @Autowired
    private AdxServiceImpl adxServiceImpl;

    @Override
    public ObtainAdvertRsp interactionDirectAdvert(ObtainAdvertReq req) {

        // The request and response pass through unchanged, and any exception from actLoadAdvert
        // reaches the caller.
        return adxServiceImpl.actLoadAdvert(req);
    }
}
