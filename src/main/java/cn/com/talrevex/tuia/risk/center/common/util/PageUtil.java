/*
 * Turns a 1-based page and size into from/to offsets: page 3, size 10 gives (20, 30); pages below
 * 1 start at 0.
 */
package cn.com.talrevex.tuia.risk.center.common.util;

import org.javatuples.Pair;

public class PageUtil {


    private PageUtil() {

    }

    /**
     * 计算分页的起始位置，每页条数为空或小于1时默认10条
     */
    public static Pair<Integer,Integer> getFromAndTo(int pageIndex, Integer pageSize){
        pageSize=pageSize==null||pageSize.intValue()<1?10 :pageSize;
        int from = (pageIndex - 1 < 0 ? 0 :pageIndex - 1)*pageSize;
        return Pair.with(from,from+pageSize);
    }
}
