/*
 * Declares the lookup of the IP library row whose range contains a numeric IP.
 */
package cn.com.talrevex.tuia.dao.ip_library;

import cn.com.talrevex.tuia.domain.dataobject.IpLibraryDO;

public interface IpLibraryDAO {
    IpLibraryDO findByIpLong(Long ipLong);
}
