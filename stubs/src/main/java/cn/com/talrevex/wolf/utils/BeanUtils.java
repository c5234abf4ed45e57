package cn.com.talrevex.wolf.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the maker's bean copier (wolf library): copies the properties that both sides hold
 * with assignable types, through Spring's BeanUtils. A null source gives null.
 */
public class BeanUtils {

    private BeanUtils() {
    }

    public static <T> T copy(Object source, Class<T> targetClass) {
        if (source == null) {
            return null;
        }
        T target = org.springframework.beans.BeanUtils.instantiateClass(targetClass);
        copy(source, target);
        return target;
    }

    public static void copy(Object source, Object target) {
        if (source != null && target != null) {
            org.springframework.beans.BeanUtils.copyProperties(source, target);
        }
    }

    public static <T> List<T> copyList(Collection<?> sources, Class<T> targetClass) {
        if (sources == null) {
            return null;
        }
        List<T> targets = new ArrayList<>(sources.size());
        for (Object source : sources) {
            targets.add(copy(source, targetClass));
        }
        return targets;
    }
}
