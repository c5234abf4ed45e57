/*
 * Null-aware comparison of two Integer values: isSame is true when both are null or both hold the
 * same int, and false when exactly one is null.
 */
package cn.com.talrevex.tuia.core.biz.util;

public class IntegerTool {
    private IntegerTool(){}

    public static boolean isSame(Integer integer1,Integer integer2){

        return isNull(integer1, integer2) || isNotNull(integer1, integer2);
    }

    private static boolean isNotNull(Integer integer1, Integer integer2) {
        return integer1!=null&&integer2!=null&&integer1.intValue()==integer2.intValue();
    }

    private static boolean isNull(Integer integer1, Integer integer2) {
        return integer1==null&&integer2==null;
    }
}
