/*
 * Tests the partner listing and the newer compensation queries against rows made for this run.
 * Partners are inserted through the service and then counted, paged and filtered by a name
 * fragment. Compensation rows are seeded with JdbcTemplate and read back four ways: through the
 * advert page, the package list with and without a name, and the export list.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.others;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserDateSelectSecretKeyDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqAdvertiserDateSelectSecretKeyDto;
import cn.com.talrevex.tuia.core.api.dto.compensate.CompensateNewAdvertDTO;
import cn.com.talrevex.tuia.core.api.dto.compensate.CompensateNewPackageDTO;
import cn.com.talrevex.tuia.core.api.param.CompensatePagingParam;
import cn.com.talrevex.tuia.core.api.remoteservice.compensate.RemoteCompensateBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.partner.RemotePartnerService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class PartnerAndCompensateRemoteServicesTest {

    @Autowired
    private RemotePartnerService remotePartnerService;
    @Autowired
    private RemoteCompensateBackendService remoteCompensateBackendService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void partnersAreAddedCountedAndPagedByName() {
        // Each insert reports 1 row. Both names begin with dsp- followed by base, so the name
        // filter set below matches both.
        assertThat(remotePartnerService.insertdataSelectAdvertiserSecretKey(base, "s1", "dsp-" + base + "-a")).isEqualTo(1);
        assertThat(remotePartnerService.insertdataSelectAdvertiserSecretKey(base + 1, "s2", "dsp-" + base + "-b")).isEqualTo(1);
        ReqAdvertiserDateSelectSecretKeyDto req = new ReqAdvertiserDateSelectSecretKeyDto();
        req.setPartnerName("dsp-" + base);
        // Page 2 of size 1 holds one of the two partners, while count and the page total still
        // report both.
        req.setCurrentPage(2);
        req.setPageSize(1);

        assertThat(remotePartnerService.count(req)).isEqualTo(2);
        PageDto<AdvertiserDateSelectSecretKeyDto> page = remotePartnerService.listPartner(req);
        assertThat(page.getTotalCount()).isEqualTo(2);
        // The second page holds the partner inserted first, so the listing places the later insert
        // ahead of it.
        assertThat(page.getList()).extracting(AdvertiserDateSelectSecretKeyDto::getBindAccountId).containsExactly(base);
        assertThat(page.getList().get(0).getPartnerSecret()).isEqualTo("s1");
        // maxId is one more than the id of the first insert, which holds when the two inserts take
        // consecutive ids.
        assertThat(remotePartnerService.maxId()).isEqualTo(page.getList().get(0).getId() + 1);

        // A name fragment that matches nothing yields an empty list, not null.
        req.setPartnerName("none-" + base);
        assertThat(remotePartnerService.listPartner(req).getList()).isEmpty();
    }

    @Test
    void theNewCompensatePagesListAnAdvertsPackagesByNameAndForExport() {
        jdbcTemplate.update("INSERT INTO tb_compensate_advert (advert_id, compensate_date, compensate_amount, compensate_status) VALUES (?, '2020-01-02', 500, 1)", base);
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, advert_id, package_name) VALUES (?, ?, ?), (?, ?, ?)",
                base, base, "pkg-a-" + base, base + 1, base, "pkg-b-" + base);
        // Three package rows. Package base has 300 and 40, and package base + 1 has 200 and 50,
        // both on the advert's compensation day. Package base appears again on the following day
        // with 1 and 1.
        jdbcTemplate.update("INSERT INTO tb_compensate_package (advert_id, compensate_date, pkg_id, compensate_amount, target_cost) VALUES (?, '2020-01-02', ?, 300, 40), (?, '2020-01-02', ?, 200, 50), (?, '2020-01-03', ?, 1, 1)",
                base, base, base, base + 1, base, base);
        CompensatePagingParam param = new CompensatePagingParam();
        param.setAdvertId(base);
        param.setCurrentPage(1);
        param.setPageSize(10);

        // The advert page for base has one row, carrying the 500 stored on the advert row.
        PageDto<CompensateNewAdvertDTO> page = remoteCompensateBackendService.advertPagingList(param);
        assertThat(page.getTotalCount()).isEqualTo(1);
        assertThat(page.getList().get(0).getCompensateAmount()).isEqualTo(500);

        // The name filter keeps only the pkg-b package, whose id is base + 1. Without a name, all
        // three rows come back, both days included.
        assertThat(remoteCompensateBackendService.pkgList(base, "pkg-b-" + base)).extracting(CompensateNewPackageDTO::getPkgId).containsExactly(base + 1);
        assertThat(remoteCompensateBackendService.pkgList(base, null)).hasSize(3);
        // Export returns target costs 40 and 50 only, so the row on the following day, with cost
        // 1, is left out.
        assertThat(remoteCompensateBackendService.queryPkgListForExport(param))
                .extracting(CompensateNewPackageDTO::getTargetCost).containsExactlyInAnyOrder(40, 50);
        // An advert id with no rows gives an empty export.
        param.setAdvertId(base + 9);
        assertThat(remoteCompensateBackendService.queryPkgListForExport(param)).isEmpty();
    }
}
