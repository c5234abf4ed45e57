/*
 * Declares an empty Serializable class with no fields or methods of its own.
 */
package cn.com.talrevex.tuia.news.center.dto.farm;

import java.io.Serializable;

public class NewFarmDto implements Serializable {
}
