/*
 * Cuts one page out of an in-memory list by 1-based page index, returning a subList view and
 * clamping a page past the end to the last page.
 */
package cn.com.talrevex.tuia.risk.center.common.util;

import java.util.List;

public class PageHelperUtil {

    public static <T> List<T> subList(int pageIndex,int pageSize,List<T> rowList){
        // A null or empty list is returned as is.
        if(rowList==null||rowList.isEmpty()){
            return rowList;
        }
        int size=rowList.size();
        int remainder = size % pageSize;
        int integer=size / pageSize;
        // Example: 25 rows, pageSize 10, page 5 starts at 40 >= 25; remainder 5, so rows 20 to 24
        // are returned.
        if ((pageIndex-1) * pageSize >= size) {//起始条数大于总条数，至多显示最后一页
            if (remainder > 0) {
                rowList=rowList.subList(size - remainder, size);
            } else {
                // With no remainder, e.g. 30 rows and pageSize 10, the last full page, rows 20 to
                // 29, is returned.
                rowList=rowList.subList((integer-1) * pageSize, integer * pageSize);
            }
        } else if (pageIndex * pageSize > rowList.size()) {
            rowList = rowList.subList((pageIndex-1) * pageSize, size);
        } else {
            rowList = rowList.subList( (pageIndex-1)*pageSize,pageSize*pageIndex);
        }
        return rowList;
    }

}
