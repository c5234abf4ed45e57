/*
 * It has only a private constructor, so code outside the class can't create instances.
 */
package cn.com.talrevex.tuia.news.center.log;

/**
 * Names the logger that BaseInnerLog writes its records to.
 */
public class QuwenInnerLog {

    private QuwenInnerLog() {
    }
}
