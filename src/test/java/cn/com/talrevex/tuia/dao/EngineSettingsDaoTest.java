/*
 * Covers the engine's settings DAOs against the database, clearing rows by key, code or city
 * before writing them. The IP library check on failure builds IpLibraryDAOImpl by hand with a
 * mocked SqlSessionTemplate, so no database is involved there. Fixed test keys and names keep
 * these rows apart from real settings.
 */
package cn.com.talrevex.tuia.dao;

import cn.com.talrevex.tuia.EngineApplication;
import cn.com.talrevex.tuia.dao.engine.SystemConfigDAO;
import cn.com.talrevex.tuia.dao.filterCode.AdvertFilterCodeDao;
import cn.com.talrevex.tuia.dao.ip_library.IpLibraryDAO;
import cn.com.talrevex.tuia.dao.ip_library.impl.IpLibraryDAOImpl;
import cn.com.talrevex.tuia.domain.dataobject.AdvertFilterCodeDO;
import cn.com.talrevex.tuia.domain.dataobject.IpLibraryDO;
import cn.com.talrevex.tuia.domain.dataobject.SystemConfigDO;
import org.junit.jupiter.api.Test;
import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.ReflectionTestUtils;

import java.util.Arrays;
import java.util.Collections;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

/**
 * The engine's settings tables: system config, filter reason codes and the IP library.
 */
@SpringBootTest(classes = EngineApplication.class, properties = "spring.config.name=tuia-engine")
class EngineSettingsDaoTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private SystemConfigDAO systemConfigDAO;
    @Autowired
    private AdvertFilterCodeDao filterCodeDao;
    @Autowired
    private IpLibraryDAO ipLibraryDAO;

    @Test
    void systemConfigIsWrittenAndChanged() throws Exception {
        // Removes any row with this key first, so the read below sees only this run's value.
        jdbc.update("DELETE FROM tb_system_config WHERE tuia_key = 'settings.test.key'");
        SystemConfigDO config = new SystemConfigDO();
        config.setTuiaKey("settings.test.key");
        config.setTuiaValue("3000");
        systemConfigDAO.insert(config);
        // Update is by key; the getter returns only the value text.
        systemConfigDAO.updateSystemConfig("settings.test.key", "4000");
        assertThat(systemConfigDAO.getSystemConfig("settings.test.key")).isEqualTo("4000");
    }

    @Test
    void filterCodesAreInsertedThenUpdatedInOneBatch() {
        jdbc.update("DELETE FROM tb_advert_filter_code WHERE firlter_code IN ('filter-a', 'filter-b')");
        // Inserted with group 1, then updated in one batch matched by code: "one" becomes "uno" in
        // group 2 and "two" becomes "dos" in group 3.
        filterCodeDao.batchInsert(Arrays.asList(code("filter-a", "one", 1), code("filter-b", "two", 1)));
        filterCodeDao.batchUpdate(Arrays.asList(code("filter-a", "uno", 2), code("filter-b", "dos", 3)));
        // Rows of other codes are filtered out, and only description and group are compared.
        assertThat(filterCodeDao.selectAll()).filteredOn(c -> c.getFirlterCode().startsWith("filter-"))
                .extracting("filterDesc", "groupCode").containsExactlyInAnyOrder(
                        org.assertj.core.groups.Tuple.tuple("uno", 2), org.assertj.core.groups.Tuple.tuple("dos", 3));
    }

    @Test
    void anAddressIsFoundInItsRange() {
        jdbc.update("DELETE FROM tb_ip_library WHERE city = 'test-city'");
        jdbc.update("INSERT INTO tb_ip_library (start_ip_num, end_ip_num, province, city, area_code, isp) VALUES (?, ?, 'p', 'test-city', '330100', '电信')",
                IpLibraryDO.convertIpLong("10.1.2.0"), IpLibraryDO.convertIpLong("10.1.2.255"));
        assertThat(ipLibraryDAO.findByIpLong(IpLibraryDO.convertIpLong("10.1.2.3")).getCity()).isEqualTo("test-city");
        assertThat(ipLibraryDAO.findByIpLong(IpLibraryDO.convertIpLong("10.1.3.3"))).isNull();
    }

    @Test
    void aFailedFirstLoadOfTheLibraryIsNotKept() {
        IpLibraryDO row = new IpLibraryDO();
        row.setStartIpNum(1L);
        row.setEndIpNum(9L);
        SqlSessionTemplate session = mock(SqlSessionTemplate.class);
        // The first select fails and the second returns one row covering 1 to 9.
        when(session.selectList(anyString(), any())).thenThrow(new RuntimeException("connection refused")).thenReturn(Collections.<Object>singletonList(row));
        IpLibraryDAOImpl dao = new IpLibraryDAOImpl();
        // The DAO is built without Spring, so the mock goes into its private field directly.
        ReflectionTestUtils.setField(dao, "sqlSession", session);

        // The failed load yields null instead of throwing; the next call loads again and finds 5
        // in 1 to 9, so the failure was not kept as an empty library.
        assertThat(dao.findByIpLong(5L)).isNull();
        assertThat(dao.findByIpLong(5L)).isSameAs(row);
    }

    /**
     * Builds a filter code whose group name is "g" plus the group number.
     */
    private static AdvertFilterCodeDO code(String code, String desc, int group) {
        AdvertFilterCodeDO filterCode = new AdvertFilterCodeDO();
        filterCode.setFirlterCode(code);
        filterCode.setFilterDesc(desc);
        filterCode.setGroupCode(group);
        filterCode.setGroupName("g" + group);
        return filterCode;
    }
}
