/*
 * Declares one check over two sets of string ids that returns a Boolean.
 */
package cn.com.talrevex.tuia.service.peoplepkg;

import java.util.Set;

public interface PeoplePkgPoolFilter {

    Boolean doFilter(Set<String> peoplePkgIds, Set<String> poolIds);

}
