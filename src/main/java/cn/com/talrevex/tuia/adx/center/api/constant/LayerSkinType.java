/*
 * Enum named LayerSkinType for the adx center API, separate from the activity center enum.
 */
package cn.com.talrevex.tuia.adx.center.api.constant;

public enum LayerSkinType {
}
