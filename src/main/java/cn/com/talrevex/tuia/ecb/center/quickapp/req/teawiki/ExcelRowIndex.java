package cn.com.talrevex.tuia.ecb.center.quickapp.req.teawiki;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 导入excel行号
 *          通过列号来获取该列的内容
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ExcelRowIndex {

    /**
     *   0： 代表第一列    依次往下类推...
     */
    int value() default 0;
}
