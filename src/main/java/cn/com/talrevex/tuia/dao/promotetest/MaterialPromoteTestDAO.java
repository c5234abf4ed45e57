/*
 * Declares an empty interface with no methods, so it only names a type.
 */
package cn.com.talrevex.tuia.dao.promotetest;

public interface MaterialPromoteTestDAO {
}
