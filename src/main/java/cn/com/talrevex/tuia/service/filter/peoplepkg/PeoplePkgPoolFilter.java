/*
 * Declares one check that takes a target and a source string set and returns a Boolean.
 */
package cn.com.talrevex.tuia.service.filter.peoplepkg;

import java.util.Set;

public interface PeoplePkgPoolFilter {

    Boolean doFilter(Set<String> targetPackage, Set<String> sourcePackage);
}
