/*
 * Declares a serializable class with no members beyond the default constructor.
 */
package cn.com.talrevex.tuia.news.center.dto.plan;

import java.io.Serializable;

public class SpecialCondition implements Serializable {
}
