package cn.com.talrevex.tuia.dao.advertNewtrade;

/**
 * Both lookups return one string, so each query must match at most one row.
 */
public interface TagNewTradeDAO {


    /**
     * 根据TagNum 查询行业
     *
     * @param tagNum
     * @return
     */
    String selectNewTradeByTagNum(String tagNum);


    /**
     * 根据行业编号 查询行业id
     *
     * @param tagNum
     * @return
     */
    String queryNewTradeIdByNewTradeNum(String tagNum);

}
