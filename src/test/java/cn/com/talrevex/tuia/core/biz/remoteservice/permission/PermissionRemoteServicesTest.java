/*
 * Tests the role, menu, interface URL and permission-role services together. Roles are created,
 * renamed, paged and deleted by status through the role service, using random names. Menus, URLs
 * and permissions are seeded with JdbcTemplate and tied to a role by updatePermission, which takes
 * ids to add and ids to delete. The menu and URL services then read them back through that role.
 * The last test fixes the order in which updatePermission applies its two lists.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.permission;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.permisson.MenuDto;
import cn.com.talrevex.tuia.core.api.dto.permisson.RoleDto;
import cn.com.talrevex.tuia.core.api.dto.req.permission.ReqPageQueryRoleDto;
import cn.com.talrevex.tuia.core.api.remoteservice.permisson.RemoteInterfaceUrlService;
import cn.com.talrevex.tuia.core.api.remoteservice.permisson.RemoteMenuService;
import cn.com.talrevex.tuia.core.api.remoteservice.permisson.RemotePermissionRoleService;
import cn.com.talrevex.tuia.core.api.remoteservice.permisson.RemoteRoleService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class PermissionRemoteServicesTest {

    @Autowired
    private RemoteRoleService remoteRoleService;
    @Autowired
    private RemoteMenuService remoteMenuService;
    @Autowired
    private RemoteInterfaceUrlService remoteInterfaceUrlService;
    @Autowired
    private RemotePermissionRoleService remotePermissionRoleService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void aRenamedRoleTakesItsNewType() {
        String name = "role-" + UUID.randomUUID();
        // Returns the new role id. The random name keeps doesExist from matching roles left by
        // other runs.
        Long id = remoteRoleService.insert(name, 7).getResult();

        // Renaming with the same name but type 8 moves the role to type 8. doesExist matches on
        // both name and type, so only type 8 finds it.
        assertThat(remoteRoleService.updateRoleName(id, name, 8).getResult()).isTrue();
        assertThat(remoteRoleService.doesExist(name, 8).getResult()).isTrue();
        assertThat(remoteRoleService.doesExist(name, 7).getResult()).isFalse();
    }

    @Test
    void aRoleIsAddedRenamedAndDeleted() {
        String name = "role-" + UUID.randomUUID();
        Long id = remoteRoleService.insert(name, 7).getResult();
        assertThat(remoteRoleService.doesExist(name, 7).getResult()).isTrue();
        assertThat(remoteRoleService.doesExist(name, 8).getResult()).isFalse();

        // The rename keeps type 7 and changes only the name, which get returns.
        assertThat(remoteRoleService.updateRoleName(id, name + "-2", 7).getResult()).isTrue();
        assertThat(remoteRoleService.get(id).getResult().getRoleName()).isEqualTo(name + "-2");
        ReqPageQueryRoleDto query = new ReqPageQueryRoleDto();
        query.setRoleType(7);
        query.setIsDelete(false);
        PageDto<RoleDto> page = remoteRoleService.pageQuery(query).getResult();
        assertThat(page.getList()).extracting(RoleDto::getId).contains(id);

        // After the status change the role is no longer found by doesExist or listed by listByType
        // for its type.
        assertThat(remoteRoleService.updateStatusToDelete(id).getResult()).isTrue();
        assertThat(remoteRoleService.doesExist(name + "-2", 7).getResult()).isFalse();
        assertThat(remoteRoleService.listByType(7).getResult()).extracting(RoleDto::getId).doesNotContain(id);
    }

    @Test
    void aRoleSeesTheMenusAndUrlsOfItsPermissions() {
        // All ids come from base. The role needs no row of its own, since only its permission
        // links are seeded.
        long role = base, menu = base + 1, thirdLevel = base + 2, url = base + 3, menuPermission = base + 4, urlPermission = base + 5;
        jdbcTemplate.update("INSERT INTO tb_menu (id, menu_name, menu_level, menu_type) VALUES (?, 'top', 1, 1), (?, 'leaf', 3, 1)", menu, thirdLevel);
        jdbcTemplate.update("INSERT INTO tb_interface_url (id, url, type) VALUES (?, '/advert/page', 1)", url);
        jdbcTemplate.update("INSERT INTO tb_permission (id, menu_id, interface_id, type) VALUES (?, ?, NULL, 1), (?, NULL, ?, 2)",
                menuPermission, thirdLevel, urlPermission, url);
        // Links both permissions to the role and deletes none.
        remotePermissionRoleService.updatePermission(role, Arrays.asList(menuPermission, urlPermission), Collections.emptyList());

        // A role's menus come only through its menu permissions, so the top menu, which has none,
        // is absent.
        assertThat(remoteMenuService.listByRoleId(role).getResult()).extracting(MenuDto::getId).containsExactly(thirdLevel);
        // Of the two ids, only the level 3 menu is kept.
        assertThat(remoteMenuService.listThirdLevelByIds(Arrays.asList(menu, thirdLevel)).getResult())
                .extracting(MenuDto::getId).containsExactly(thirdLevel);
        // the urls of a role are those of its permissions of the asked system type only
        assertThat(remoteInterfaceUrlService.listUrlsByRoleId(role, 2).getResult()).containsExactly("/advert/page");
        assertThat(remoteInterfaceUrlService.listUrlsByRoleId(role, 1).getResult()).isEmpty();
        // A role with no links yields an empty list.
        assertThat(remoteMenuService.listByRoleId(base + 9).getResult()).isEmpty();
    }

    @Test
    void anUpdateAddsBeforeItDeletes() {
        long role = base + 6;
        // Fixed permission ids are enough here because role base + 6 belongs to this run alone.
        remotePermissionRoleService.updatePermission(role, Arrays.asList(1L, 2L), Collections.emptyList());
        // a permission in both lists is added and then deleted again
        remotePermissionRoleService.updatePermission(role, Collections.singletonList(3L), Arrays.asList(1L, 3L));
        List<Long> ids = remotePermissionRoleService.listPermissionIdsByRoleId(role).getResult();
        // Sorting first makes the check ignore list order. Ids 1 and 3 are gone, leaving only 2.
        assertThat(ids.stream().sorted().collect(Collectors.toList())).containsExactly(2L);

        // Deleting by role removes every link the role has.
        remotePermissionRoleService.deleteByRoleId(role);
        assertThat(remotePermissionRoleService.listPermissionIdsByRoleId(role).getResult()).isEmpty();
    }
}
