/*
 * Empty subclass that exposes the company_dynamic CompanyDynamicDto under this package and
 * inherits all of its fields and methods; the parent is named in full because the simple name
 * would mean this class.
 */
package cn.com.talrevex.tuia.core.api.dto.companydynamic;

/**
 * Same DTO as CompanyDynamicDto of cn.com.talrevex.tuia.core.api.dto.company_dynamic,
 * under the package name that the older callers import.
 */
public class CompanyDynamicDto extends cn.com.talrevex.tuia.core.api.dto.company_dynamic.CompanyDynamicDto {

    private static final long serialVersionUID = 1L;
}
