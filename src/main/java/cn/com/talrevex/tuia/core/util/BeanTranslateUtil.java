/*
 * Static helpers around Spring BeanUtils; the list form calls the single-object form for each
 * element.
 */
package cn.com.talrevex.tuia.core.util;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;

/**
 * 对象转换工具: 按同名且类型兼容的属性, 把一个对象复制成另一个类的新实例
 */
public class BeanTranslateUtil {

    /**
     * A null source gives null. The target class needs a no-arg constructor.
     */
    public static <T> T translateObject(Object source, Class<T> targetClass) {
        if (source == null) {
            return null;
        }
        T target = BeanUtils.instantiateClass(targetClass);
        // Copies through source getters and target setters that share a name. Target properties
        // without a match keep their defaults, and values are copied by reference, not deeply.
        BeanUtils.copyProperties(source, target);
        return target;
    }

    /**
     * Translates each element in order; a null list gives null.
     */
    public static <T> List<T> translateListObject(List<?> sources, Class<T> targetClass) {
        if (sources == null) {
            return null;
        }
        List<T> targets = new ArrayList<>(sources.size());
        for (Object source : sources) {
            // A null element yields a null entry, so positions stay aligned with the source list.
            targets.add(translateObject(source, targetClass));
        }
        return targets;
    }
}
