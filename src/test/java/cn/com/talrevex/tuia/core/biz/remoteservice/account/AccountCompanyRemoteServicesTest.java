/*
 * Integration tests that start the whole application against its database and drive the
 * account-change, company-info, special-account, special-package, company-news and
 * diagnose-exception services through their injected beans. Each test seeds rows either through a
 * service call or directly with JdbcTemplate, then reads them back through the service under test
 * or with SQL, so both the write path and the read path are checked. Every key and text a test
 * writes is built from the per-instance base, so leftover rows in the shared tables do not match
 * the queries. No test removes what it writes.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.account;

import cn.com.talrevex.tuia.core.api.dto.account.rsp.TypeSpecialPackageDto;
import cn.com.talrevex.tuia.core.api.dto.company_dynamic.CompanyDynamicDto;
import cn.com.talrevex.tuia.core.api.dto.company_dynamic.CompanyDynamicQueryDto;
import cn.com.talrevex.tuia.core.api.dto.company_dynamic.TalrevexCompanyDynamicDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteDiagnoseExceptionService;
import cn.com.talrevex.tuia.core.api.remoteservice.account.RemoteAccountChangeRecordService;
import cn.com.talrevex.tuia.core.api.remoteservice.account.RemoteCompanyInfoService;
import cn.com.talrevex.tuia.core.api.remoteservice.account.RemoteSpecialAccountAppService;
import cn.com.talrevex.tuia.core.api.remoteservice.account.RemoteTypeSpecialPackageService;
import cn.com.talrevex.tuia.core.api.remoteservice.company_dynamic.RemoteCompanyDynamicService;
import cn.com.talrevex.tuia.core.api.remoteservice.company_dynamic.RemoteTalrevexCompanyDynamicService;
import cn.com.talrevex.tuia.core.api.dto.CompanyInfoDto;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AccountCompanyRemoteServicesTest {

    @Autowired
    private RemoteAccountChangeRecordService remoteAccountChangeRecordService;
    @Autowired
    private RemoteCompanyInfoService remoteCompanyInfoService;
    @Autowired
    private RemoteSpecialAccountAppService remoteSpecialAccountAppService;
    @Autowired
    private RemoteTypeSpecialPackageService remoteTypeSpecialPackageService;
    @Autowired
    private RemoteCompanyDynamicService remoteCompanyDynamicService;
    @Autowired
    private cn.com.talrevex.tuia.core.api.remoteservice.companyDynamic.RemoteCompanyDynamicService companyDynamicService;
    @Autowired
    private RemoteTalrevexCompanyDynamicService remoteTalrevexCompanyDynamicService;
    @Autowired
    private RemoteDiagnoseExceptionService remoteDiagnoseExceptionService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Per-instance key seed: JUnit makes a new instance for each test method, so each test gets
     * its own value. The nanosecond clock is cut to its last nine digits and multiplied by ten, so
     * base ends in 0 and base+1 to base+9 stay free for related rows. For example, nanoTime
     * 123456789012 gives 456789012, so base is 4567890120.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void accountChangesAreListedForTheirAccount() {
        // The second row belongs to a neighbouring account, so the assertion below fails if the
        // listing does not filter by account.
        jdbcTemplate.update("INSERT INTO tb_account_change_record (account_id, company_name) VALUES (?, 'before'), (?, 'other')", base, base + 1);

        assertThat(remoteAccountChangeRecordService.listByAccountId(base)).extracting("companyName").containsExactly("before");
    }

    @Test
    void companyInfoIsUpdatedByAccount() {
        CompanyInfoDto info = new CompanyInfoDto();
        info.setAccountId(base);
        info.setCompany("old name");
        // The same DTO is reused: it is inserted under the old name, then renamed, so the update
        // below matches on account id and carries the new name.
        remoteCompanyInfoService.insert(info);
        info.setCompany("new name");

        assertThat(remoteCompanyInfoService.updateByAccountId(info)).isEqualTo(1);
        // Checked with plain SQL rather than through the service, so the stored value itself is
        // tested.
        assertThat(jdbcTemplate.queryForList("SELECT company FROM tb_company_info WHERE account_id = ?", String.class, base)).containsExactly("new name");
    }

    @Test
    void aSpecialAccountIsAddedOnce() {
        assertThat(remoteSpecialAccountAppService.addAccount(Collections.singletonList(base))).isTrue();
        // Adding an account that is already present still reports true. The size check below shows
        // it is not stored twice, and an empty list is answered with false.
        assertThat(remoteSpecialAccountAppService.addAccount(Collections.singletonList(base))).isTrue();

        assertThat(remoteSpecialAccountAppService.selectByAccountId(base)).hasSize(1);
        assertThat(remoteSpecialAccountAppService.addAccount(Collections.emptyList())).isFalse();
    }

    @Test
    void specialPackagesAreFoundUnderTheirParent() {
        TypeSpecialPackageDto pkg = new TypeSpecialPackageDto();
        pkg.setParentId(base);
        pkg.setPackageId(base + 1);
        pkg.setPackageName("pkg-" + base);
        remoteTypeSpecialPackageService.batchInsert(Collections.singletonList(pkg));

        assertThat(remoteTypeSpecialPackageService.selectByParentIds(Collections.singletonList(base)))
                .extracting("packageName").containsExactly("pkg-" + base);
    }

    @Test
    void companyNewsIsFoundByTopic() {
        CompanyDynamicDto news = new CompanyDynamicDto();
        news.setTopic("topic-" + base);
        news.setDate("2020-01-01");
        // The topic holds base, so the topic query below matches only this row.
        remoteCompanyDynamicService.addOrUpdateDynamic(news);
        CompanyDynamicQueryDto query = new CompanyDynamicQueryDto();
        query.setTopic("topic-" + base);

        assertThat(remoteCompanyDynamicService.queryList(query)).extracting("topic").containsExactly("topic-" + base);
    }

    @Test
    void companyNewsIsFoundById() {
        cn.com.talrevex.tuia.core.api.dto.companydynamic.CompanyDynamicDto news = new cn.com.talrevex.tuia.core.api.dto.companydynamic.CompanyDynamicDto();
        news.setTopic("news-" + base);
        companyDynamicService.addOrUpdateDynamic(news);
        // MAX picks the newest row if the topic should match more than one.
        Long id = jdbcTemplate.queryForObject("SELECT MAX(id) FROM tb_company_dynamic WHERE topic = ?", Long.class, "news-" + base);

        assertThat(companyDynamicService.queryById(id).getTopic()).isEqualTo("news-" + base);
    }

    @Test
    void anUnknownCompanyNewsIdFindsNothing() {
        // -base is negative for any base above zero, so it names no row this test wrote. Both
        // services return null here rather than throwing.
        assertThat(remoteCompanyDynamicService.queryById(-base)).isNull();
        assertThat(companyDynamicService.queryById(-base)).isNull();
    }

    @Test
    void talrevexNewsIsFoundByIdInItsLanguage() {
        TalrevexCompanyDynamicDto news = new TalrevexCompanyDynamicDto();
        news.setTopic("news-" + base);
        news.setDate("2020-01-01");
        // The news is stored for language version 2, and the read below asks for the same version,
        // given as the string "2".
        news.setLanguageVersion(Collections.singletonList(2));
        remoteTalrevexCompanyDynamicService.addOrUpdateDynamic(news);
        Long id = jdbcTemplate.queryForObject("SELECT id FROM tb_talrevex_company_dynamic WHERE topic = ?", Long.class, "news-" + base);

        assertThat(remoteTalrevexCompanyDynamicService.queryById(id, "2").getTopic()).isEqualTo("news-" + base);
    }

    @Test
    void todaysConsumeExceptionOfAnAdvertIsFound() {
        jdbcTemplate.update("INSERT INTO tb_advert_consume_exception (advert_id, orient_pkg_id, diagnose_version, cur_date) VALUES (?, ?, 'v1', NOW())", base, base + 1);

        assertThat(remoteDiagnoseExceptionService.getConsumeExceptionByAdvertId(base).getAdvertId()).isEqualTo(base);
        // base+1 sits in the row only as orient_pkg_id, so this null shows the lookup goes by
        // advert id alone. The row is stamped NOW(), so it counts as today's.
        assertThat(remoteDiagnoseExceptionService.getConsumeExceptionByAdvertId(base + 1)).isNull();
    }
}
