/*
 * Declares a single lookup that turns a list of interface ids into URL strings.
 */
package cn.com.talrevex.tuia.core.biz.dao.permisson;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface InterfaceUrlDAO {
    List<String> listUrlsByIds(List<Long> interfaceIds) throws TuiaCoreException;
}
