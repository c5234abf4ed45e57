/*
 * Declares a serializable class with no members beyond the default constructor.
 */
package cn.com.talrevex.tuia.news.center.dto.pdd.help;

import java.io.Serializable;

public class PddHelpUserInfoDto implements Serializable {
}
