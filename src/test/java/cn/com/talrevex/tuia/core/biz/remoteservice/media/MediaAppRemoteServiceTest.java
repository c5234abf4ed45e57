package cn.com.talrevex.tuia.core.biz.remoteservice.media;

import cn.com.talrevex.tuia.core.api.dto.media.request.ReqMediaAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaAdvertDto;
import cn.com.talrevex.tuia.core.api.remoteservice.media.RemoteMediaAppService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class MediaAppRemoteServiceTest {

    @Autowired
    private RemoteMediaAppService remoteMediaAppService;

    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void anAppsAdvertListNeedsTheAppAndAKnownListType() {
        ReqMediaAdvertDto req = new ReqMediaAdvertDto();
        req.setAppId(String.valueOf(base));
        req.setType(0);
        RspMediaAdvertDto none = remoteMediaAppService.getAdvertOrientPackageInfo(req);
        assertThat(none.getIsSuccess()).isTrue();
        assertThat(none.getTotalPage()).isZero();

        req.setType(2);
        assertThat(remoteMediaAppService.getAdvertOrientPackageInfo(req).getIsSuccess()).isFalse();
        req.setType(0);
        req.setAppId("");
        assertThat(remoteMediaAppService.getAdvertOrientPackageInfo(req).getIsSuccess()).isFalse();
    }
}
