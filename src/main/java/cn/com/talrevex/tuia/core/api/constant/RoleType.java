/*
 * Maps the numeric role codes 1 to 5 to role constants with display names. A static map, filled
 * once when the class loads, serves lookups by code, and a second lookup takes an Integer and
 * returns the name.
 */
package cn.com.talrevex.tuia.core.api.constant;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * 角色类型
 */

public enum RoleType {

    TUIA_ADVER_ADMIN(1L, "管理员"),
    TUIA_ADVER_OBSERVER(2L, "观察员"),
    TUIA_ADVER_OPERATOR(3L, "操作员"),
    TUIA_ADVER_TREASURER(4L, "财务员"),
    TUIA_ADVER_SALESMAN(5L, "业务员");

    private long role;
    private String roleName;

    private static Map<Long, RoleType> enumMap = Maps.newHashMap();

    static {
        for (RoleType it : RoleType.values()) {
            // Keyed by the long code.
            enumMap.put(it.getRoleType(), it);
        }
    }

    public static RoleType getByRoleType(Long roleType) {
        return enumMap.get(roleType);
    }

    /**
     * 角色名，没有这个角色时为 null
     */
    public static String getNameByCode(Integer roleType) {
        // The Integer is widened to long to match the map keys, so 3 becomes 3L and gives the
        // operator name. Null or unknown codes give null.
        RoleType type = roleType == null ? null : getByRoleType(roleType.longValue());
        return type == null ? null : type.getRoleName();
    }

    RoleType(long roleType, String roleName) {
        this.role = roleType;
        this.roleName = roleName;
    }

    public String getRoleName() {
        return roleName;
    }

    public long getRoleType() {
        return role;
    }

    /**
     * 枚举集合
     *
     * @return
     */
    public static Map<Long, RoleType> getEnumMap() {
        // Returns the shared map itself, so a caller's changes affect every later lookup.
        return enumMap;
    }
}
