package cn.com.talrevex.tuia.pangea.manager.biz.service.spread;

import cn.com.talrevex.tuia.pangea.manager.PangeaManagerApplication;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.spread.SpreadActivityReq;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = PangeaManagerApplication.class, properties = "spring.config.name=pangea-manager")
class SpreadActivityServiceImplTest {

    @Autowired
    private SpreadActivityService spreadActivityService;

    @Test
    void aGivenSlotIsTheOnlySlotQueriedWhateverTheNameFilters() {
        SpreadActivityReq req = new SpreadActivityReq();
        req.setSlotId(5L);
        req.setSlotName("首页浮标");
        req.setMediaOpreate("运营");

        spreadActivityService.page(req);

        assertThat(req.getSlotIds()).containsExactly(5L);
    }
}
