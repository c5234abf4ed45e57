/*
 * Declares a public class that has no fields, methods or behavior.
 */
package cn.com.talrevex.tuia.core.biz.decorator;

public class Test {
}
