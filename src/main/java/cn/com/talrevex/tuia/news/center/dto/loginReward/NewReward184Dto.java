/*
 * Declares a serializable class with no members beyond the default constructor.
 */
package cn.com.talrevex.tuia.news.center.dto.loginReward;

import java.io.Serializable;

public class NewReward184Dto implements Serializable {
}
