/*
 * Sorts a list in place by one field's value, read reflectively from each element; the comparator
 * hands each pair of values to doCompare, which puts nulls first and otherwise uses natural
 * ordering.
 */
package cn.com.talrevex.tuia.ssp.center.api.tool;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.List;

public class SortUtils {

    // Sorts the list by the named field, read via reflection; "DESC" reverses the order
    public static <T> void  sort(List<T> list,String sort,String order){
        Comparator<T> comparator = (o1,o2) ->{
            int compare;
            try{
                // The field is looked up on the first element's own class at every comparison, so
                // fields inherited from a superclass are not found.
                Field sortField = o1.getClass().getDeclaredField(sort);
                sortField.setAccessible(true);
                Object value1 = sortField.get(o1);
                Object value2 = sortField.get(o2);
                compare = doCompare(value1,value2);
                // Negating the result also moves null values to the end.
                if("DESC".equals(order.toUpperCase())){
                    return 0- compare;
                }
                return compare;
            }catch (NoSuchFieldException e){
                e.printStackTrace();
                return 0;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                return 0;
            }
        };
        list.sort(comparator);
    }

    private static int doCompare(Object value1, Object value2) {
        int compare=0;
        if(value1==null&&value2==null){
            return 0;
        }else if(value1==null&&value2!=null){
            return -1;
        }else if(value1!=null&&value2==null){
            return 1;
        } else if(value1 instanceof Long){
            compare=((Long) value1).compareTo((Long) value2);
        }else if(value1 instanceof Float){
            compare=((Float) value1).compareTo((Float) value2);
        }else if(value1 instanceof Comparable){
            compare=((Comparable) value1).compareTo(value2);
        }
        return compare;
    }
}
