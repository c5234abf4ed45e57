/*
 * Declares one query returning whitelist ids grouped by Integer type.
 */
package cn.com.talrevex.tuia.dao.lowarpu;

import java.util.List;
import java.util.Map;

public interface LowArpuWhiteDAO {

    /**
     * 获取高低价样式的白名单
     */
    Map<Integer,List<Long>> selectLowArpuWhite();

}
