/*
 * Holds one format pattern with a single %s placeholder before a trailing underscore.
 */
package cn.com.talrevex.tuia.constants;

public class ElasticsearchConstant {

    public static final String CONSUMER_FORMAT = "nzh_e_cf_%s_";
}
