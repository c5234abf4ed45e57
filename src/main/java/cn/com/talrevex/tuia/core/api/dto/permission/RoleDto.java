/*
 * Empty subclass that re-exposes permisson.RoleDto here, with the parent named in full to avoid
 * the same-name clash.
 */
package cn.com.talrevex.tuia.core.api.dto.permission;

/**
 * Same DTO as RoleDto of cn.com.talrevex.tuia.core.api.dto.permisson,
 * under the package name that the older callers import.
 */
public class RoleDto extends cn.com.talrevex.tuia.core.api.dto.permisson.RoleDto {

    private static final long serialVersionUID = 1L;
}
