/*
 * isSame treats two Longs as equal when both are null or both are non-null with zero difference,
 * e.g. (5L, 5L) is true, (null, 5L) false.
 */
package cn.com.talrevex.tuia.core.biz.util;

public class LongTool {

    private LongTool(){

    }

    public static boolean isSame(Long long1,Long long2){
        if(isNull(long1, long2)||isNotNull(long1,long2)) {
            return true;
        }
        return false;
    }

    private static boolean isNotNull(Long long1, Long long2) {
        return long1 != null && long2 != null && long1-long2 == 0;
    }

    private static boolean isNull(Long long1,Long long2) {
        return long1 == null && long2 == null;
    }

}
