/*
 * Empty subclass that exposes the company_dynamic query filter under this package, with the parent
 * named in full to avoid the same-name clash; an instance fits wherever the parent is expected,
 * but not the reverse.
 */
package cn.com.talrevex.tuia.core.api.dto.companydynamic;

/**
 * Same DTO as CompanyDynamicQueryDto of cn.com.talrevex.tuia.core.api.dto.company_dynamic,
 * under the package name that the older callers import.
 */
public class CompanyDynamicQueryDto extends cn.com.talrevex.tuia.core.api.dto.company_dynamic.CompanyDynamicQueryDto {

    private static final long serialVersionUID = 1L;
}
