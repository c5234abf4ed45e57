/*
 * Declares a serializable class with no members beyond the default constructor.
 */
package cn.com.talrevex.tuia.news.center.dto.Response;

import java.io.Serializable;

public class WechatUrlDto implements Serializable {
}
