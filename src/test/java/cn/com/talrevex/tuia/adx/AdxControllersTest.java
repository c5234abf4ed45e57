/*
 * Starts the whole engine application from the tuia-engine configuration and calls two of its
 * remote services as ordinary Spring beans, with no network hop. Both tests send requests that
 * nothing in the caches can serve and check only that the answer reports no result. They therefore
 * need a context that starts, but no stored adverts.
 */
package cn.com.talrevex.tuia.adx;

import cn.com.talrevex.tuia.EngineApplication;
import cn.com.talrevex.tuia.model.AdxObtainAdvertReq;
import cn.com.talrevex.tuia.remoteService.RemoteAdxEngineService;
import cn.com.tuia.advert.DirectService.copy.DirectEngineService;
import cn.com.tuia.advert.model.ObtainAdvertRsp;
import cn.com.tuia.advert.model.QueryDirectAdvertReq;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The adx and direct remote services of the engine answer from its (here empty) advert caches.
 */
@SpringBootTest(classes = EngineApplication.class, properties = "spring.config.name=tuia-engine")
class AdxControllersTest {

    @Autowired
    private RemoteAdxEngineService remoteAdxEngineService;

    @Autowired
    private DirectEngineService directEngineService;

    @Test
    void adxLoadAnswersNoAdvertForASlotWithoutOne() {
        // Slot, app and consumer are all 7 with a loopback IP, so the slot id can be seen echoed
        // back in the answer.
        AdxObtainAdvertReq req = new AdxObtainAdvertReq();
        req.setSlotId(7L);
        req.setAppId(7L);
        req.setConsumerId(7L);
        req.setIp("127.0.0.1");

        ObtainAdvertRsp rsp = remoteAdxEngineService.adxDirectLoadAdvertVTwo(req);

        // Even with no advert the response is filled in: result is false but the slot id from the
        // request is carried over.
        assertThat(rsp.isResult()).isFalse();
        assertThat(rsp.getSlotId()).isEqualTo(7L);
    }

    @Test
    void directQueryAnswersNoAdvertForAnUnknownOrder() {
        QueryDirectAdvertReq req = new QueryDirectAdvertReq();
        // An order id that matches nothing, so the lookup has to fall through to an empty answer.
        req.setOrderId("no-such-order");
        req.setConsumerId(7L);

        assertThat(directEngineService.queryAdvert(req).isResult()).isFalse();
    }
}
