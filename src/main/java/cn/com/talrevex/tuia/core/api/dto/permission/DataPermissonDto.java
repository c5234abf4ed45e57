/*
 * Empty subclass that re-exposes permisson.DataPermissonDto; the parent is named in full because
 * the simple name would mean this class itself.
 */
package cn.com.talrevex.tuia.core.api.dto.permission;

/**
 * Same DTO as DataPermissonDto of cn.com.talrevex.tuia.core.api.dto.permisson,
 * under the package name that the older callers import.
 */
public class DataPermissonDto extends cn.com.talrevex.tuia.core.api.dto.permisson.DataPermissonDto {

    private static final long serialVersionUID = 1L;
}
