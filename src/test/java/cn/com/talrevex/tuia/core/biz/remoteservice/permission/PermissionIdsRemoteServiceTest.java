/*
 * Checks that the permission service maps permission ids to the menu ids and interface ids those
 * rows reference. Three rows are seeded: type 1 and type 2 rows that reference both, and a type 1
 * row that references neither.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.permission;

import cn.com.talrevex.tuia.core.api.remoteservice.permisson.RemotePermissionService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class PermissionIdsRemoteServiceTest {

    @Autowired
    private RemotePermissionService remotePermissionService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void thePermissionsGiveTheirMenusAndTheirInterfacesOfTheType() {
        jdbcTemplate.update("INSERT INTO tb_permission (id, menu_id, interface_id, type) VALUES (?, ?, ?, 1), (?, ?, ?, 2), (?, NULL, NULL, 1)",
                base, base + 10, base + 20, base + 1, base + 11, base + 21, base + 2);
        List<Long> ids = Arrays.asList(base, base + 1, base + 2);

        // The row with null references adds nothing, so only two menu ids come back.
        assertThat(remotePermissionService.listMenuIdsByIds(ids).getResult()).containsExactlyInAnyOrder(base + 10, base + 11);
        assertThat(remotePermissionService.listInterfaceIdsByIds(ids, 2).getResult()).containsExactly(base + 21);
        // A null type drops the type filter and both interface ids come back. Type 2 keeps only
        // base + 21, and an empty id list gives an empty result.
        assertThat(remotePermissionService.listInterfaceIdsByIds(ids, null).getResult()).containsExactlyInAnyOrder(base + 20, base + 21);
        assertThat(remotePermissionService.listInterfaceIdsByIds(Collections.emptyList(), 1).getResult()).isEmpty();
    }
}
