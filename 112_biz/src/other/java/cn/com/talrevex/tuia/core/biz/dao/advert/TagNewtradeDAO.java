/*
 * Stores a filter JSON string under a tag number and reads it back.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

public interface TagNewtradeDAO {
    int insert(String tagNum, String filterJson);

    String selectByTagNum(String tagNum);
}
