/*
 * Static guard checks that throw TuiaValidException with the caller's message when a value is
 * null, a string is blank, or a collection is empty. Each check returns normally when the value
 * passes, so callers can put them at the start of a method to stop on bad input.
 */
package cn.com.talrevex.tuia.core.api.utils;

import cn.com.talrevex.tuia.core.api.execption.TuiaValidException;

import java.util.Collection;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class AssertUtils {
    
    /**
     * 断言数值不为null，否则抛异常
     * @param number
     * @param errorMsg
     */
    public static void notNull(Number number, String errorMsg){
        if(Objects.isNull(number)){
            throw new TuiaValidException(errorMsg);
        }
    }

    /**
     * 断言字符串不为空白，否则抛异常
     * @param string
     * @param errorMsg
     */
    public static void notBlank(String string, String errorMsg){
        // Blank covers null, empty and whitespace-only strings, so " " fails here just as null
        // does.
        if(StringUtils.isBlank(string)){
            throw new TuiaValidException(errorMsg);
        }
    }

    /**
     * 断言集合不为空，否则抛异常
     * @param collection
     * @param errorMsg
     */
    public static void notEmpty(Collection collection, String errorMsg){
        // Empty covers both a null collection and one with zero elements.
        if(CollectionUtils.isEmpty(collection)){
            throw new TuiaValidException(errorMsg);
        }
    }

    /**
     * 断言对象不为null，否则抛异常
     * @param object
     * @param errorMsg
     */
    public static void notNullAsObject(Object object, String errorMsg){
        // Accepts any object, unlike notNull, which takes only a Number.
        if(null == object){
            throw new TuiaValidException(errorMsg);
        }
    }
}
