/*
 * Enum of contract signing states, each with a byte code from 1 to 3 and a description, plus a
 * lookup from code to description.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

/**
 * 合同签署状态枚举值
 **/
public enum ContractStatusEnum {
    WAIT((byte)1,"待签署"),
    SIGNED((byte)2,"已签署"),
    EXPIRE((byte)3,"已过期，待签署");

    ContractStatusEnum(Byte type, String desc){
        this.type = type;
        this.desc = desc;
    }

    private Byte type;

    private String desc;

    public Byte getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Unknown or null codes fall back to WAIT's description. For example, type 5 returns the text
     * for code 1.
     */
    public static String getDescByType(Byte type){
        for(ContractStatusEnum e : values()){
            if(e.getType().equals(type)){
                return e.getDesc();
            }
        }
        return WAIT.getDesc();
    }
}
