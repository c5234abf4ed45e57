/*
 * Constants carry no codes, so ordinal() runs from UNKNOW 0 to G4 5, and reordering them changes
 * those values.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.adx;

public enum ConnetType {
    UNKNOW,
    INNET,
    WIFI,
    G2,
    G3,
    G4
}
