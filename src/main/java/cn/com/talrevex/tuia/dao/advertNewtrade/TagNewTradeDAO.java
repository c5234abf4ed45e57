/*
 * Declares lookups between tag codes, new-trade codes, new-trade ids and trade names.
 */
package cn.com.talrevex.tuia.dao.advertNewtrade;

import java.util.List;

/**
 * 标签与行业代码 数据接口
 *
 */
public interface TagNewTradeDAO {

    /**
     * 根据标签代码查询行业代码(新)
     */
    String selectNewTradeByTagNum(String tagNum);

    String queryNewTradeIdByNewTradeNum(String newTradeNum);

    /**
     * 通过名称获取行业代码
     */
    List<String> selectTradeNumByName(String names);
}
