/*
 * Declares a single update that takes no input and reports its result as a Boolean.
 */
package cn.com.talrevex.tuia.core.biz.service.others;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

public interface IpLibraryService {

   Boolean update() throws TuiaCoreException;

}
