package cn.com.talrevex.tuia.risk.center.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * 空验证标签，标记在方法的参数上
 */
@Target(ElementType.PARAMETER)
public @interface CheckNull {
}
