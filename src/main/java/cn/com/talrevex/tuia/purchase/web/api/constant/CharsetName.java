/*
 * Charset name strings; UTF_8 comes from the standard charset constant.
 */
package cn.com.talrevex.tuia.purchase.web.api.constant;

import java.nio.charset.StandardCharsets;

public interface CharsetName {
    String UTF_8 = StandardCharsets.UTF_8.name();
    String GBK = "GBK";
}
