/*
 * Seeds tb_media_advert rows with JdbcTemplate and then calls
 * RemoteMediaAppService.getAdvertOrientPackageInfo with a request that names an app and a list
 * type. It checks the success flag, the page count and each advert's isTarget flag for four cases:
 * an app with no rows, invalid input, paging over every orientation package row, and matching the
 * whole id in app_ids.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.media;

import cn.com.talrevex.tuia.core.api.dto.media.MediaAppInfoDto;
import cn.com.talrevex.tuia.core.api.dto.media.request.ReqMediaAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaAdvertDto;
import cn.com.talrevex.tuia.core.api.remoteservice.media.RemoteMediaAppService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class MediaAppRemoteServiceTest {

    @Autowired
    private RemoteMediaAppService remoteMediaAppService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * A multiple of ten, drawn anew for each test instance, so each test uses ids base to base+9
     * as its own.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void anAppsAdvertListNeedsTheAppAndAKnownListType() {
        ReqMediaAdvertDto req = new ReqMediaAdvertDto();
        req.setAppId(String.valueOf(base));
        req.setType(0);
        // No rows name app base, yet the call succeeds and reports zero pages.
        RspMediaAdvertDto none = remoteMediaAppService.getAdvertOrientPackageInfo(req);
        assertThat(none.getIsSuccess()).isTrue();
        assertThat(none.getTotalPage()).isZero();

        // Type 2 is not an accepted list type, so the call fails instead of returning an empty
        // page.
        req.setType(2);
        assertThat(remoteMediaAppService.getAdvertOrientPackageInfo(req).getIsSuccess()).isFalse();
        req.setType(0);
        // An empty app id fails the same way, even with a valid type.
        req.setAppId("");
        assertThat(remoteMediaAppService.getAdvertOrientPackageInfo(req).getIsSuccess()).isFalse();
    }

    @Test
    void anAppsAdvertListCountsPagesOverAllItsPackages() {
        // Advert base has package 1, and advert base+1 has packages 2 and 3, all for app base.
        // That makes three rows for two adverts.
        jdbcTemplate.update("INSERT INTO tb_media_advert (advert_id, app_id, app_ids, orient_package_id, is_default, charge_type, fee) VALUES (?, ?, ?, 1, 1, 1, 100), (?, ?, ?, 2, 1, 1, 100), (?, ?, ?, 3, 0, 1, 100)",
                base, base, base, base + 1, base, base, base + 1, base, base);
        ReqMediaAdvertDto req = new ReqMediaAdvertDto();
        req.setAppId(String.valueOf(base));
        req.setType(0);
        req.setCurrentPage(1);
        req.setPageSize(10);
        assertThat(remoteMediaAppService.getAdvertOrientPackageInfo(req).getTotalPage()).isEqualTo(1);

        req.setPageSize(2);
        // Pages of 2 need two pages for three rows, while counting the two adverts would give one,
        // so pages are counted over package rows.
        assertThat(remoteMediaAppService.getAdvertOrientPackageInfo(req).getTotalPage()).isEqualTo(2);
    }

    @Test
    void anAdvertTargetsTheAppOnlyWhenItsPackageNamesTheWholeAppId() {
        // the first advert's package names an app whose id holds the asked one's digits, the second's the app itself
        jdbcTemplate.update("INSERT INTO tb_media_advert (advert_id, orient_id, orient_package_id, is_default, app_id, app_ids) VALUES (?, ?, ?, 0, ?, ?), (?, ?, ?, 0, ?, ?)",
                base, base, base, String.valueOf(base), base + "1", base + 1, base + 1, base + 1, String.valueOf(base), "5," + base);
        ReqMediaAdvertDto req = new ReqMediaAdvertDto();
        req.setAppId(String.valueOf(base));
        req.setType(0);
        req.setCurrentPage(1);
        // Ten per page puts both adverts on page one.
        req.setPageSize(10);

        // Take base as 120: the first advert's app_ids is "1201", which holds "120" only as a
        // substring, so it is not targeted, while "5,120" lists 120 as a whole entry.
        assertThat(remoteMediaAppService.getAdvertOrientPackageInfo(req).getMediaAppInfoDtos())
                .extracting(MediaAppInfoDto::getAdvertId, MediaAppInfoDto::getIsTarget).containsExactlyInAnyOrder(tuple(base, 0), tuple(base + 1, 1));
    }
}
