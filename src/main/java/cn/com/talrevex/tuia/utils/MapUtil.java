/*
 * Turns a bean's readable properties into a name-to-string map using Spring bean introspection.
 */
package cn.com.talrevex.tuia.utils;

import com.google.common.collect.Maps;

import java.beans.PropertyDescriptor;
import java.util.Map;
import java.util.Objects;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;

public class MapUtil {
    /**
     * Null input gives an empty map. Properties whose value is null are left out, and the rest use
     * toString, so age=3 becomes "3". A property without a getter makes getPropertyValue throw.
     */
    public static Map<String, String> getObjToMap(Object object) {

        Map<String, String> resultMap = Maps.newHashMap();
        if (Objects.isNull(object)) {
            return resultMap;
        }
        PropertyDescriptor[] pds = BeanUtils.getPropertyDescriptors(object.getClass());
        BeanWrapper beanWrapper = PropertyAccessorFactory.forBeanPropertyAccess(object);
        for (PropertyDescriptor propertyDescriptor : pds) {
            String properName = propertyDescriptor.getName();
            Object propertyValue = beanWrapper.getPropertyValue(properName);
            if (Objects.nonNull(propertyValue)) {
                String value = propertyValue.toString();
                resultMap.put(properName, value);
            }
        }
        return resultMap;
    }
}
