/*
 * Empty subclass that re-exposes permisson.MenuDto here, with the parent named in full to avoid
 * the same-name clash.
 */
package cn.com.talrevex.tuia.core.api.dto.permission;

/**
 * Same DTO as MenuDto of cn.com.talrevex.tuia.core.api.dto.permisson,
 * under the package name that the older callers import.
 */
public class MenuDto extends cn.com.talrevex.tuia.core.api.dto.permisson.MenuDto {

    private static final long serialVersionUID = 1L;
}
