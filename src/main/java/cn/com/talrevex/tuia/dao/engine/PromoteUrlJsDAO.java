/*
 * Declares the lookup of one DwsPromoteJsDO record by a promote URL string.
 */
package cn.com.talrevex.tuia.dao.engine;

import cn.com.talrevex.tuia.domain.dataobject.DwsPromoteJsDO;

public interface PromoteUrlJsDAO {

    /**
     * <p>meta: 根据商品链接查询js</p>
     * @param promoteUrl
     * @return
     */
    public DwsPromoteJsDO getPromteJs(String promoteUrl);
}
