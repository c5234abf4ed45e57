/*
 * Platform constants whose string form equals their declared name; Log defaults to manager.
 */
package cn.com.talrevex.tuia.log.sdk.enums;

public enum PlatformEnum {

    manager,

    adver,

    tuiaCore
    ;

    @Override
    public String toString() {
        return this.name();
    }
}
