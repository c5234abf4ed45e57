package cn.com.tuia.advert.enums;

public enum EncourageMaterialNameEnum {
    ;
}
