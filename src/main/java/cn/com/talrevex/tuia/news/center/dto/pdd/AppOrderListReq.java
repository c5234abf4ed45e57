/*
 * An empty serializable class: it has no fields, so instances carry no data.
 */
package cn.com.talrevex.tuia.news.center.dto.pdd;

import java.io.Serializable;

public class AppOrderListReq implements Serializable {
}
