/*
 * Declares a serializable class with no members beyond the default constructor.
 */
package cn.com.talrevex.tuia.news.center.dto.StreamDirect;

import java.io.Serializable;

public class StreamDirectAddReq implements Serializable {
}
