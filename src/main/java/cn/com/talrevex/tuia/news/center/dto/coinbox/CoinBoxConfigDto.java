/*
 * Holds no fields or methods, only its type and the Serializable marker.
 */
package cn.com.talrevex.tuia.news.center.dto.coinbox;

import java.io.Serializable;

public class CoinBoxConfigDto implements Serializable {
}
